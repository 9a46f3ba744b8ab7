package ru.branora.a;

// Thrown when a checked command ends with a non-zero exit code.
public class d extends Exception {

    public final int exitCode;

    public d(String message, int exitCode) {
        super(message);
        this.exitCode = exitCode;
    }
}
