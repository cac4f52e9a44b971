package org.projectnessie.server.providers;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.projectnessie.services.rest.ErrorBody;

/** Answers RESTEasy's own exceptions, such as an unknown path or a wrong method, with their status. */
@Provider
public class ResteasyExceptionMapper implements ExceptionMapper<WebApplicationException> {
    @Override
    public Response toResponse(WebApplicationException exception) {
        return ErrorBody.response(exception.getResponse().getStatus(), exception.getMessage());
    }
}
