package org.projectnessie.server.providers;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.projectnessie.services.rest.ErrorBody;

/**
 * Answers RESTEasy's own exceptions, such as an unknown path or a wrong method, with their status and headers (such as
 * the Allow header of a wrong method).
 */
@Provider
public class ResteasyExceptionMapper implements ExceptionMapper<WebApplicationException> {
    @Override
    public Response toResponse(WebApplicationException exception) {
        Response response = ErrorBody.response(exception.getResponse().getStatus(), exception.getMessage());
        exception.getResponse().getHeaders().forEach(response.getHeaders()::putIfAbsent);
        return response;
    }
}
