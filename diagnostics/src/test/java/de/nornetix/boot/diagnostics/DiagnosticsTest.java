/*
 * Checks DiagnosableFailureAnalyzer through a real failing application start and also by calling
 * it directly on a provider chain and a plain exception.
 */
package de.nornetix.boot.diagnostics;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@ExtendWith(OutputCaptureExtension.class)
class DiagnosticsTest {

    @Diagnosable(description = "The data folder is missing.", action = "Create the data folder.")
    static class MissingFolderException extends RuntimeException {
    }

    static class DetailedException extends RuntimeException implements DiagnosisDetailsProvider {

        @Override
        public DiagnosisDetails getDiagnosisDetails() {
            return new DiagnosisDetails("The port is taken.", "Choose another port.");
        }
    }

    @Configuration
    static class FailingApplication {

        @Bean
        Object failing() {
            // Spring wraps this exception in bean creation exceptions, so the analyzer has to walk
            // the cause chain to reach the annotation.
            throw new MissingFolderException();
        }
    }

    @Test
    void failedStartPrintsTheDiagnosis(CapturedOutput output) {
        assertThatThrownBy(() -> SpringApplication.run(FailingApplication.class))
                .hasRootCauseInstanceOf(MissingFolderException.class);
        // The startup failure report is expected to show the annotation's description and action
        // under these headings.
        assertThat(output).contains("Description:", "The data folder is missing.", "Action:", "Create the data folder.");
    }

    @Test
    void providerInTheCauseChainIsReportedWithItsDetails() {
        // The outer IllegalStateException is neither a provider nor annotated, so the loop moves
        // on to its cause and returns the provider's details.
        assertThat(new DiagnosableFailureAnalyzer().analyze(new IllegalStateException(new DetailedException())))
                .extracting("description", "action").containsExactly("The port is taken.", "Choose another port.");
    }

    @Test
    void plainExceptionGetsNoAnalysis() {
        // No throwable in the chain matches, so the loop ends, and null tells Spring Boot that
        // this analyzer has nothing to report.
        assertThat(new DiagnosableFailureAnalyzer().analyze(new IllegalStateException("plain"))).isNull();
    }
}
