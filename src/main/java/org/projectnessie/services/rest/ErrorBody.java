/*
 * Builds the JSON error answers that the exception mappers return.
 */
package org.projectnessie.services.rest;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/** The JSON body of every error answer. */
public record ErrorBody(int status, String reason, String message) {

    public static Response response(int status, String message) {
        Response.StatusType type = Response.Status.fromStatusCode(status);
        // fromStatusCode returns null for a code that the Status enum does not list, and the
        // reason is then empty.
        String reason = type == null ? "" : type.getReasonPhrase();
        return Response.status(status).type(MediaType.APPLICATION_JSON_TYPE)
                .entity(new ErrorBody(status, reason, message)).build();
    }
}
