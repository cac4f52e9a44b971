/*
 * Turns every failed bean-validation check on the resources into a 400 answer built by ErrorBody.
 */
package org.projectnessie.services.rest;

import java.util.stream.Collectors;

import javax.validation.ConstraintViolationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/** Answers a value that breaks a constraint with 400, naming each violation. */
@Provider
public class ValidationExceptionMapper implements ExceptionMapper<ConstraintViolationException> {
    @Override
    public Response toResponse(ConstraintViolationException exception) {
        // Sorting the "path: message" strings keeps the text stable whatever order the violation
        // set iterates in.
        String message = exception.getConstraintViolations().stream()
                .map(v -> v.getPropertyPath() + ": " + v.getMessage()).sorted().collect(Collectors.joining(", "));
        return ErrorBody.response(400, message);
    }
}
