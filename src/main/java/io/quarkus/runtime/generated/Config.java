/*
 * Builds one SmallRye configuration under the prod profile, registers it with the MicroProfile
 * resolver for the context class loader, then fills each public static root field by reflection.
 * readConfig must run first, since the helpers read the shared config field that it sets. newRoot
 * turns the @ConfigRoot name into a key prefix, fill derives one key per instance field, and value
 * reads that key's text and converts it to the field's type, recursing through config groups and
 * maps.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.Converter;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.configuration.ApplicationPropertiesConfigSourceLoader;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.ConfigurationException;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.quarkus.runtime.util.StringUtil;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

/**
 * The config holder that the startup steps read. Each root is filled from the program's configuration
 * (application.properties, system properties, environment) under its {@code @ConfigRoot} name, with the
 * {@code @ConfigItem} defaults.
 */
public class Config {
    public static io.quarkus.amazon.dynamodb.runtime.DynamodbConfig DynamodbConfig;
    public static io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static io.quarkus.micrometer.runtime.config.MicrometerConfig MicrometerConfig;
    public static io.quarkus.oidc.runtime.OidcConfig OidcConfig;
    public static io.quarkus.runtime.TlsConfig TlsConfig;
    public static io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
    public static io.quarkus.logging.sentry.SentryConfig SentryConfig_2;
    public static io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig_2;
    public static io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static io.quarkus.runtime.logging.LogConfig LogConfig;
    public static io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static io.quarkus.runtime.LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig;
    public static io.quarkus.jackson.runtime.JacksonBuildTimeConfig JacksonBuildTimeConfig;
    public static io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig HttpServerConfig;
    public static io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig HttpClientConfig;
    public static io.quarkus.micrometer.runtime.config.runtime.VertxConfig VertxConfig;
    public static io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig PrometheusRuntimeConfig;
    public static io.quarkus.mongodb.runtime.MongodbConfig MongodbConfig;
    public static io.quarkus.smallrye.opentracing.runtime.TracingConfig TracingConfig;

    /**
     * Only the first matching suffix is stripped, so longer ones come first: LogBuildTimeConfig
     * ends in both BuildTimeConfig and Config, and matching BuildTimeConfig leaves Log rather than
     * LogBuildTime.
     */
    private static final String[] ROOT_SUFFIXES = { "BuildTimeConfiguration", "RuntimeConfiguration", "BuildTimeConfig",
            "RuntimeConfig", "Configuration", "Config" };

    private static SmallRyeConfig config;

    /**
     * Builds the configuration, registers it for the whole program and fills every root declared above.
     */
    public static void readConfig() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        // Each converter gets priority 200, above the MicroProfile default of 100, so for these
        // types it wins over a built-in converter; the prod profile makes %prod.-prefixed
        // properties take effect.
        config = new SmallRyeConfigBuilder().forClassLoader(cl).addDefaultSources().addDefaultInterceptors()
                .withProfile("prod")
                .withSources(new ApplicationPropertiesConfigSourceLoader.InClassPath().getConfigSources(cl))
                .withConverter(java.time.Duration.class, 200, new DurationConverter())
                .withConverter(io.quarkus.runtime.configuration.MemorySize.class, 200, new MemorySizeConverter())
                .withConverter(java.net.InetSocketAddress.class, 200, new InetSocketAddressConverter())
                .withConverter(java.net.InetAddress.class, 200, new InetAddressConverter())
                .withConverter(java.nio.charset.Charset.class, 200, new CharsetConverter())
                .withConverter(java.util.Locale.class, 200, new LocaleConverter())
                .withConverter(java.util.regex.Pattern.class, 200, new RegexConverter())
                .withConverter(java.nio.file.Path.class, 200, new PathConverter())
                .withConverter(java.time.ZoneId.class, 200, new ZoneIdConverter())
                .withConverter(java.util.logging.Level.class, 200, new LevelConverter())
                .build();
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        try {
            // The resolver refuses to register a config for a loader that already has one, so
            // whatever it holds is released first and a second readConfig call can still register.
            resolver.releaseConfig(resolver.getConfig(cl));
        } catch (IllegalStateException ignored) {
            // no configuration was registered yet
        }
        resolver.registerConfig(config, cl);
        try {
            for (Field root : Config.class.getDeclaredFields()) {
                // The filter skips the private static ROOT_SUFFIXES and config fields, which
                // getDeclaredFields also returns; set takes null as its target because the roots
                // are static.
                if (Modifier.isPublic(root.getModifiers())) {
                    root.set(null, newRoot(root.getType()));
                }
            }
        } catch (ReflectiveOperationException e) {
            // Only reflective failures, such as a missing no-argument constructor, are wrapped; a
            // ConfigurationException from value is unchecked and passes through unchanged.
            throw new IllegalStateException(e);
        }
    }

    /** Creates and fills one config root of the given class. */
    public static <T> T newRoot(Class<T> type) throws ReflectiveOperationException {
        // A root name equal to PARENT puts its keys directly under quarkus;
        // HYPHENATED_ELEMENT_NAME derives the name from the class, so VertxConfiguration loses its
        // Configuration suffix and becomes quarkus. plus hyphenated Vertx; any other name is
        // appended as is, so http gives quarkus.http.
        String name = type.getAnnotation(ConfigRoot.class).name();
        if (name.equals(ConfigItem.PARENT)) {
            name = "quarkus";
        } else if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            name = type.getSimpleName();
            for (String suffix : ROOT_SUFFIXES) {
                if (name.endsWith(suffix)) {
                    name = name.substring(0, name.length() - suffix.length());
                    break;
                }
            }
            name = "quarkus." + StringUtil.hyphenate(name);
        } else {
            name = "quarkus." + name;
        }
        T root = type.getDeclaredConstructor().newInstance();
        fill(name, root);
        return root;
    }

    private static void fill(String prefix, Object group) throws ReflectiveOperationException {
        for (Class<?> c = group.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Synthetic fields such as an inner class's outer reference, static fields and
                // final fields are never read from config.
                if (field.isSynthetic() || Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                    continue;
                }
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
                String key;
                // With prefix quarkus.log and field minLevel, PARENT gives quarkus.log itself,
                // ELEMENT_NAME gives quarkus.log.minLevel, HYPHENATED_ELEMENT_NAME appends the
                // hyphenated field name, and any other name is appended literally.
                if (name.equals(ConfigItem.PARENT)) {
                    key = prefix;
                } else if (name.equals(ConfigItem.ELEMENT_NAME)) {
                    key = prefix + "." + field.getName();
                } else if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
                    key = prefix + "." + StringUtil.hyphenate(field.getName());
                } else {
                    key = prefix + "." + name;
                }
                String defaultValue = item == null ? ConfigItem.NO_DEFAULT : item.defaultValue();
                field.setAccessible(true);
                // The PARENT flag reaches value so that a map named PARENT, whose key equals the
                // group's prefix, is left empty instead of collecting every sibling property under
                // that prefix.
                field.set(group, value(key, field.getGenericType(), defaultValue, name.equals(ConfigItem.PARENT)));
            }
        }
    }

    private static Object value(String key, Type type, String defaultValue, boolean parent)
            throws ReflectiveOperationException {
        Class<?> raw = raw(type);
        // A @ConfigGroup field becomes a fresh instance filled with this field's key as its
        // prefix, so nested groups build their keys one dotted level at a time.
        if (raw.isAnnotationPresent(ConfigGroup.class)) {
            Object group = raw.getDeclaredConstructor().newInstance();
            fill(key, group);
            return group;
        }
        if (raw == Map.class) {
            Map<String, Object> map = new HashMap<>();
            if (!parent) {
                // Each distinct segment below the key becomes a map entry whose value is read
                // recursively as type argument 1, with no default; a segment containing a dot is
                // quoted again so the rebuilt key matches the property name.
                for (String mapKey : childKeys(key)) {
                    map.put(mapKey, value(key + "." + quote(mapKey), argument(type, 1), ConfigItem.NO_DEFAULT, false));
                }
            }
            return map;
        }
        String text = config.getRawValue(key);
        // An empty value counts as unset and falls back to the default; NO_DEFAULT leaves text
        // null, and any other default has its ${...} expressions expanded first.
        if (text == null || text.isEmpty()) {
            text = defaultValue.equals(ConfigItem.NO_DEFAULT) ? null : expand(defaultValue);
        }
        try {
            if (raw == Optional.class) {
                // Optional and OptionalInt are empty only when there is neither a value nor a
                // default; OptionalInt parses the trimmed text.
                return Optional.ofNullable(text == null ? null : convert(text, argument(type, 0)));
            } else if (raw == OptionalInt.class) {
                return text == null ? OptionalInt.empty() : OptionalInt.of(Integer.parseInt(text.trim()));
            } else if (text == null) {
                if (raw == List.class) {
                    return new ArrayList<>();
                } else if (raw == Set.class) {
                    return new LinkedHashSet<>();
                }
                // Unset primitives cannot hold null, so boolean becomes false and other primitives
                // convert the text 0, giving for example int 0 or double 0.0; unset object types
                // stay null.
                return raw == boolean.class ? Boolean.FALSE : raw.isPrimitive() ? convert("0", raw) : null;
            }
            return convert(text, type);
        } catch (RuntimeException e) {
            // Any runtime failure of parsing or conversion is reported with the key and the
            // rejected text, e.g. quarkus.http.port=abc gives Invalid value for configuration
            // property quarkus.http.port: 'abc' followed by the cause's message.
            throw new ConfigurationException("Invalid value for configuration property " + key + ": '" + text + "' ("
                    + e.getMessage() + ")", Set.of(key));
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Object convert(String text, Type type) {
        Class<?> raw = raw(type);
        if (raw == List.class || raw == Set.class) {
            java.util.Collection<Object> values = raw == List.class ? new ArrayList<>() : new LinkedHashSet<>();
            // Splits on commas not preceded by a backslash, drops blank parts and turns each
            // escaped comma back into a plain one, so the text a, b\,c,,d gives a, b,c and d, each
            // converted as type argument 0.
            for (String part : text.split("(?<!\\\\),")) {
                if (!part.trim().isEmpty()) {
                    values.add(convert(part.trim().replace("\\,", ","), argument(type, 0)));
                }
            }
            return values;
        }
        if (raw.isEnum()) {
            return new HyphenateEnumConverter(raw).convert(text);
        }
        // Primitives are looked up by their wrapper class, e.g. int by Integer; a type with no
        // converter fails with IllegalArgumentException, which value reports as a
        // ConfigurationException.
        Class<Object> target = (Class<Object>) (raw.isPrimitive() ? boxed(raw) : raw);
        Converter<?> converter = config.getConverter(target)
                .orElseThrow(() -> new IllegalArgumentException("no converter for " + raw));
        return converter.convert(raw == String.class ? text : text.trim());
    }

    /** Expands the {@code ${name:fallback}} expressions that some defaults hold. */
    private static String expand(String text) {
        // Matches ${name} or ${name:fallback}, where name runs up to the first colon or closing
        // brace; each match becomes the raw value of name, else the fallback, else an empty
        // string, so ${quarkus.http.port:8080} with no such property gives 8080.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\$\\{([^:}]+)(?::([^}]*))?}").matcher(text);
        StringBuilder result = new StringBuilder();
        while (m.find()) {
            String value = config.getRawValue(m.group(1));
            m.appendReplacement(result, java.util.regex.Matcher.quoteReplacement(
                    value != null ? value : m.group(2) != null ? m.group(2) : ""));
        }
        return m.appendTail(result).toString();
    }

    private static Set<String> childKeys(String key) {
        Set<String> keys = new LinkedHashSet<>();
        String start = key + ".";
        for (String name : config.getPropertyNames()) {
            if (name.startsWith(start) && name.length() > start.length()) {
                String rest = name.substring(start.length());
                // A segment starting with a quote runs to its closing quote so it can hold dots:
                // under key quarkus.log.category, the name quarkus.log.category."io.x".level gives
                // io.x and quarkus.log.category.foo.level gives foo; with no dot or no closing
                // quote the whole rest is taken.
                int end = rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : rest.indexOf('.');
                keys.add((end <= 0 ? rest : rest.substring(0, end)).replace("\"", ""));
            }
        }
        return keys;
    }

    private static String quote(String mapKey) {
        return mapKey.contains(".") ? "\"" + mapKey + "\"" : mapKey;
    }

    private static Class<?> boxed(Class<?> primitive) {
        return java.lang.invoke.MethodType.methodType(primitive).wrap().returnType();
    }

    private static Type argument(Type type, int index) {
        // The type must be parameterized: for Map<String, Integer>, index 0 gives String and index
        // 1 gives Integer.
        return ((ParameterizedType) type).getActualTypeArguments()[index];
    }

    private static Class<?> raw(Type type) {
        return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
    }
}
