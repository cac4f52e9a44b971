/*
 * Lets JAX-RS bind parameters of type ContentKey by parsing the dotted text with ContentKey.of, so
 * a malformed key becomes a 400 answer.
 */
package org.projectnessie.services.rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.ws.rs.BadRequestException;
import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;

/** Reads a content key parameter written as its parts with dots between them. */
@Provider
public class ContentKeyParamConverterProvider implements ParamConverterProvider {
    @SuppressWarnings("unchecked")
    @Override
    public <T> ParamConverter<T> getConverter(Class<T> rawType, Type genericType, Annotation[] annotations) {
        // Returning null tells the runtime that this provider does not handle the type, so other
        // converters are tried.
        if (rawType != ContentKey.class) {
            return null;
        }
        return (ParamConverter<T>) new ParamConverter<ContentKey>() {
            @Override
            public ContentKey fromString(String value) {
                try {
                    return value == null ? null : ContentKey.of(value);
                } catch (IllegalArgumentException e) {
                    // ContentKey.of rejects an empty key and empty parts such as a..b or a
                    // trailing dot; BadRequestException carries its message to the client.
                    throw new BadRequestException(e.getMessage());
                }
            }

            @Override
            public String toString(ContentKey value) {
                // Joins the parts with dots, the form that fromString reads back.
                return value == null ? null : value.toString();
            }
        };
    }
}
