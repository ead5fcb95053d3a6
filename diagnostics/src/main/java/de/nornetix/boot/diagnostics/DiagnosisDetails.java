package de.nornetix.boot.diagnostics;

/**
 * The description of a failure and the action the user should take, as {@link Diagnosable} carries them.
 */
public record DiagnosisDetails(String description, String action) {
}
