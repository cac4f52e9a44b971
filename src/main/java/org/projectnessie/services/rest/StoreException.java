package org.projectnessie.services.rest;

/** An error of the store, answered with its status: 404 for an unknown name, 409 for a conflict, 400 for bad input. */
public class StoreException extends RuntimeException {
    private final int status;

    public StoreException(int status, String message) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
