package de.nornetix.boot.diagnostics;

import org.springframework.boot.diagnostics.FailureAnalysis;
import org.springframework.boot.diagnostics.FailureAnalyzer;

/**
 * Reports the first throwable of the cause chain that is a {@link DiagnosisDetailsProvider} or
 * carries {@link Diagnosable}, with its description and action.
 */
public class DiagnosableFailureAnalyzer implements FailureAnalyzer {

    @Override
    public FailureAnalysis analyze(Throwable failure) {
        // Walks from the outermost throwable inward and the first match wins. On the same
        // throwable, a provider is checked before the annotation.
        for (Throwable cause = failure; cause != null; cause = cause.getCause()) {
            if (cause instanceof DiagnosisDetailsProvider provider) {
                DiagnosisDetails details = provider.getDiagnosisDetails();
                return new FailureAnalysis(details.description(), details.action(), cause);
            }
            Diagnosable diagnosable = cause.getClass().getAnnotation(Diagnosable.class);
            if (diagnosable != null) {
                return new FailureAnalysis(diagnosable.description(), diagnosable.action(), cause);
            }
        }
        // Returning null lets Spring Boot try its other failure analyzers.
        return null;
    }
}
