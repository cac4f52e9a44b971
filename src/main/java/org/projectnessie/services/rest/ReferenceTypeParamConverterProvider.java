/*
 * Lets JAX-RS bind ReferenceType parameters case-insensitively, so branch, Branch and BRANCH all
 * give the same constant, and any other name gives 400.
 */
package org.projectnessie.services.rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Locale;

import javax.ws.rs.BadRequestException;
import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;

/** Reads a reference type parameter, in any case: branch or tag. */
@Provider
public class ReferenceTypeParamConverterProvider implements ParamConverterProvider {
    @SuppressWarnings("unchecked")
    @Override
    public <T> ParamConverter<T> getConverter(Class<T> rawType, Type genericType, Annotation[] annotations) {
        // Returning null leaves every other parameter type to other converters.
        if (rawType != ReferenceType.class) {
            return null;
        }
        return (ParamConverter<T>) new ParamConverter<ReferenceType>() {
            @Override
            public ReferenceType fromString(String value) {
                try {
                    // Locale.ROOT keeps the upper-casing independent of the server's default
                    // locale.
                    return value == null ? null : ReferenceType.valueOf(value.toUpperCase(Locale.ROOT));
                } catch (IllegalArgumentException e) {
                    // valueOf throws IllegalArgumentException for any name other than BRANCH or
                    // TAG, e.g. commit; BadRequestException turns that into 400.
                    throw new BadRequestException("Invalid reference type '" + value + "'");
                }
            }

            @Override
            public String toString(ReferenceType value) {
                // name gives the upper-case form, which fromString accepts again.
                return value == null ? null : value.name();
            }
        };
    }
}
