/*
 * Lets JAX-RS bind Instant parameters through Instant.parse, answering text that does not parse
 * with 400.
 */
package org.projectnessie.services.rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.time.Instant;
import java.time.format.DateTimeParseException;

import javax.ws.rs.BadRequestException;
import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;

/** Reads an {@link Instant} parameter in ISO-8601 form, such as 2026-01-31T12:00:00Z. */
@Provider
public class InstantParamConverterProvider implements ParamConverterProvider {
    @SuppressWarnings("unchecked")
    @Override
    public <T> ParamConverter<T> getConverter(Class<T> rawType, Type genericType, Annotation[] annotations) {
        // Returning null leaves every other parameter type to other converters.
        if (rawType != Instant.class) {
            return null;
        }
        return (ParamConverter<T>) new ParamConverter<Instant>() {
            @Override
            public Instant fromString(String value) {
                try {
                    // A missing parameter stays null instead of failing, so the resource decides
                    // whether it is required.
                    return value == null ? null : Instant.parse(value);
                } catch (DateTimeParseException e) {
                    // The message repeats the raw text so the client sees what was rejected; the
                    // parse detail is dropped.
                    throw new BadRequestException("Invalid instant '" + value + "'");
                }
            }

            @Override
            public String toString(Instant value) {
                // Instant.toString writes the ISO-8601 form that Instant.parse reads, so the two
                // round-trip.
                return value == null ? null : value.toString();
            }
        };
    }
}
