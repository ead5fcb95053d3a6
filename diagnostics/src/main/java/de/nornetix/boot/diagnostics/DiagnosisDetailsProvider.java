/*
 * Single-method interface, usable as a lambda, that supplies a DiagnosisDetails value on each
 * call.
 */
package de.nornetix.boot.diagnostics;

@FunctionalInterface
public interface DiagnosisDetailsProvider {
	DiagnosisDetails getDiagnosisDetails();
}
