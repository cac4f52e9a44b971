/*
 * Turns a request body that is not well-formed JSON into a 400 ErrorBody answer.
 */
package org.projectnessie.services.rest;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import com.fasterxml.jackson.core.JsonParseException;

/** Answers a malformed JSON body with 400. */
@Provider
public class NessieJaxRsJsonParseExceptionMapper implements ExceptionMapper<JsonParseException> {
    @Override
    public Response toResponse(JsonParseException exception) {
        // getOriginalMessage gives the parser's message without the location suffix that
        // getMessage adds.
        return ErrorBody.response(400, exception.getOriginalMessage());
    }
}
