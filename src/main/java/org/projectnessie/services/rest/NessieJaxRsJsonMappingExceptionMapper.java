/*
 * Turns Jackson mapping failures, such as a field of the wrong type or a content key that
 * ContentKey.of rejects, into a 400 ErrorBody answer.
 */
package org.projectnessie.services.rest;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import com.fasterxml.jackson.databind.JsonMappingException;

/** Answers JSON that does not fit the model with 400. */
@Provider
public class NessieJaxRsJsonMappingExceptionMapper implements ExceptionMapper<JsonMappingException> {
    @Override
    public Response toResponse(JsonMappingException exception) {
        // getOriginalMessage leaves out the source location that getMessage appends.
        return ErrorBody.response(400, exception.getOriginalMessage());
    }
}
