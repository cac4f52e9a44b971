/*
 * Turns a StoreException thrown by any resource into a JSON ErrorBody answer whose status comes
 * from the exception itself.
 */
package org.projectnessie.services.rest;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/** Answers the store's own errors with their status. */
@Provider
public class NessieExceptionMapper implements ExceptionMapper<StoreException> {
    @Override
    public Response toResponse(StoreException exception) {
        return ErrorBody.response(exception.getStatus(), exception.getMessage());
    }
}
