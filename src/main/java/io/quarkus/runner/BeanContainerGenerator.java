/*
 * main reads the listed classes through the context class loader and every class file under the
 * project package in the output, and indexes both with Jandex. It wraps the index in a
 * ComputingIndex and runs an Arc BeanProcessor phase by phase over that view. Each resource the
 * processor produces goes through write, which records its path in a list. Bytecode
 * transformations are collected per class during processing and applied afterwards with ASM. The
 * path list is saved to arc-generated.txt beside the output, and the next run first deletes every
 * file it names, so files from an earlier run do not linger.
 */
package io.quarkus.runner;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.jboss.jandex.AnnotationInstance;
import org.jboss.jandex.AnnotationTarget;
import org.jboss.jandex.ArrayType;
import org.jboss.jandex.ClassInfo;
import org.jboss.jandex.DotName;
import org.jboss.jandex.Index;
import org.jboss.jandex.IndexView;
import org.jboss.jandex.Indexer;
import org.jboss.jandex.ModuleInfo;
import org.jboss.jandex.Type;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;

import io.quarkus.arc.processor.AnnotationsTransformer;
import io.quarkus.arc.processor.BeanConfigurator;
import io.quarkus.arc.processor.BeanProcessor;
import io.quarkus.arc.processor.BytecodeTransformer;
import io.quarkus.arc.processor.InterceptorBindingRegistrar;
import io.quarkus.arc.processor.ResourceOutput;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.gizmo.FieldDescriptor;
import io.quarkus.gizmo.MethodCreator;
import io.quarkus.gizmo.MethodDescriptor;
import io.quarkus.gizmo.ResultHandle;

/**
 * Build-time step: generates the bean container's classes into the build output, as a build's augmentation would.
 * The bean archive is the listed bean classes of the runtime's extensions plus the project's own classes; each
 * synthetic-bean key that the startup steps hand to {@link ArcRecorder} becomes a bean whose instance comes from
 * {@link ArcRecorder#supplierMap} under that key. Run with the build output directory as its argument.
 */
public class BeanContainerGenerator {

    /** The beans, qualifiers and interceptor bindings that the runtime's extensions contribute. */
    public static final String[] BEAN_CLASSES = {
            "org.eclipse.microprofile.config.inject.ConfigProperty",
            "io.smallrye.config.inject.ConfigProducer",
            "io.quarkus.netty.MainEventLoopGroup",
            "io.quarkus.netty.BossEventLoopGroup",
            "io.quarkus.runtime.annotations.CommandLineArguments",
            "org.eclipse.microprofile.health.Liveness",
            "org.eclipse.microprofile.health.Readiness",
            "org.eclipse.microprofile.health.Startup",
            "io.smallrye.health.api.Wellness",
            "io.smallrye.health.api.HealthGroup",
            "io.smallrye.health.api.HealthGroups",
            "io.smallrye.health.SmallRyeHealthReporter",
            "io.smallrye.health.registry.LivenessHealthRegistry",
            "io.smallrye.health.registry.ReadinessHealthRegistry",
            "io.smallrye.health.registry.StartupHealthRegistry",
            "io.smallrye.health.registry.WellnessHealthRegistry",
            "io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory",
            "io.quarkus.smallrye.health.runtime.ShutdownReadinessCheck",
            "io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService",
            "io.quarkus.smallrye.opentracing.runtime.TracerProducer",
            "io.quarkus.smallrye.opentracing.runtime.QuarkusSmallRyeTracingDynamicFeature",
            "io.quarkus.resteasy.runtime.SecurityContextFilter",
            "io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider",
            "io.quarkus.jackson.runtime.ObjectMapperProducer",
            "io.quarkus.jackson.customizer.RegisterModulesCustomizer",
            "io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver",
            "io.quarkus.vertx.runtime.VertxProducer",
            "io.quarkus.vertx.http.runtime.CurrentVertxRequest",
            "io.quarkus.vertx.http.runtime.CurrentRequestProducer",
            "io.quarkus.vertx.http.runtime.security.HttpAuthenticator",
            "io.quarkus.vertx.http.runtime.security.HttpAuthorizer",
            "io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy",
            "io.quarkus.security.runtime.SecurityIdentityAssociation",
            "io.quarkus.security.runtime.IdentityProviderManagerCreator",
            "io.quarkus.security.runtime.SecurityIdentityProxy",
            "io.quarkus.security.Authenticated",
            "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
            "io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
            "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
            "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
            "io.quarkus.security.runtime.interceptor.SecurityConstrainer",
            "io.quarkus.security.runtime.interceptor.SecurityHandler",
            "io.quarkus.security.spi.runtime.AuthorizationController",
            "io.quarkus.oidc.runtime.DefaultTenantConfigResolver",
            "io.quarkus.oidc.runtime.DefaultTokenStateManager",
            "io.quarkus.oidc.runtime.OidcAuthenticationMechanism",
            "io.quarkus.oidc.runtime.OidcIdentityProvider",
            "io.quarkus.oidc.runtime.OidcJsonWebTokenProducer",
            "io.quarkus.oidc.runtime.OidcTokenCredentialProducer",
            "io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer",
            "io.quarkus.micrometer.runtime.ClockProvider",
            "io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider",
            "io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider",
            "io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer",
            "io.quarkus.hibernate.validator.runtime.ValidatorProvider",
            "io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated",
            "io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidationInterceptor",
            "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyContextLocaleResolver",
            "io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer",
            "io.quarkus.mongodb.runtime.MongoClients",
    };

    /**
     * Shared tail of most supplier-map keys below; three rows write out their own tails. Each
     * creator looks its key up in ArcRecorder.supplierMap exactly as written, so a key absent from
     * that map gives a null supplier and a NullPointerException when the bean is created.
     */
    static final String SUFFIX = "_97d170e1550eee4afc0af065b78cda302a97674c";

    /** The synthetic beans: key of {@link ArcRecorder#supplierMap}, then the bean's types; a qualifier follows '@'. */
    static final String[][] SYNTHETIC_BEANS = {
            { "software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder" + SUFFIX,
                    "software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder" },
            { "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                    "io.netty.channel.EventLoopGroup", "@io.quarkus.netty.BossEventLoopGroup" },
            { "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                    "io.netty.channel.EventLoopGroup", "@io.quarkus.netty.MainEventLoopGroup" },
            { "io_vertx_core_Vertx" + SUFFIX, "io.vertx.core.Vertx" },
            { "io_vertx_mutiny_ext_web_Router" + SUFFIX, "io.vertx.mutiny.ext.web.Router" },
            { "org_eclipse_microprofile_openapi_OASFilter" + SUFFIX, "org.eclipse.microprofile.openapi.OASFilter" },
            { "io_smallrye_context_SmallRyeManagedExecutor" + SUFFIX, "io.smallrye.context.SmallRyeManagedExecutor",
                    "org.eclipse.microprofile.context.ManagedExecutor" },
            { "io_vertx_ext_web_Router" + SUFFIX, "io.vertx.ext.web.Router" },
            { "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", "java.lang.Object", "java.lang.String[]",
                    "@io.quarkus.runtime.annotations.CommandLineArguments" },
            { "io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration" + SUFFIX,
                    "io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration" },
            { "io_quarkus_oidc_runtime_TenantConfigBean" + SUFFIX, "io.quarkus.oidc.runtime.TenantConfigBean" },
            { "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache" + SUFFIX,
                    "io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache", "io.quarkus.oidc.TokenIntrospectionCache",
                    "io.quarkus.oidc.UserInfoCache" },
            { "io_quarkus_mongodb_runtime_MongoClientSupport" + SUFFIX, "io.quarkus.mongodb.runtime.MongoClientSupport" },
            { "io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport" + SUFFIX,
                    "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport" },
    };

    static final Set<DotName> SCOPES = Set.of(DotName.createSimple("javax.enterprise.context.ApplicationScoped"),
            DotName.createSimple("javax.enterprise.context.RequestScoped"),
            DotName.createSimple("javax.enterprise.context.Dependent"), DotName.createSimple("javax.inject.Singleton"),
            DotName.createSimple("javax.interceptor.Interceptor"));

    /**
     * Expects the build output directory as args[0]; without an argument, this throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        Path output = Paths.get(args[0]);
        // The record sits next to the output directory, not inside it; for example, an output of
        // target/classes gives target/arc-generated.txt.
        Path written = output.resolveSibling("arc-generated.txt");
        // The file does not exist on the first run. On later runs, every path recorded by the
        // previous run is deleted, and deleteIfExists skips files that are already gone.
        if (Files.exists(written)) {
            for (String file : Files.readAllLines(written)) {
                Files.deleteIfExists(output.resolve(file));
            }
        }
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        Indexer indexer = new Indexer();
        // A set view of BEAN_CLASSES, used by the scope transformer to tell listed classes from
        // all others.
        Set<String> listed = new HashSet<>(List.of(BEAN_CLASSES));
        for (String name : BEAN_CLASSES) {
            // The resource path comes from the binary name; for example,
            // io.quarkus.netty.MainEventLoopGroup becomes
            // io/quarkus/netty/MainEventLoopGroup.class.
            try (InputStream in = classLoader.getResourceAsStream(name.replace('.', '/') + ".class")) {
                indexer.index(in);
            }
        }
        // The project's own compiled classes are indexed from the output itself; Files.walk throws
        // NoSuchFileException if this directory does not exist.
        Path own = output.resolve("org/projectnessie");
        try (Stream<Path> files = Files.walk(own)) {
            // Casting the stream's iterator to an Iterable lets an ordinary loop open each file in
            // try-with-resources; a forEach lambda could not, because index throws the checked
            // IOException.
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                try (InputStream in = Files.newInputStream(file)) {
                    indexer.index(in);
                }
            }
        }
        IndexView index = new ComputingIndex(indexer.complete(), classLoader);

        // Paths, relative to the output, that the next run must delete; rewritten project classes
        // are kept out of this list.
        List<String> files = new ArrayList<>();
        // Only names that start with the project's package prefix count as application classes,
        // and the same index view serves as both the bean archive and the application index.
        BeanProcessor processor = BeanProcessor.builder()
                .setName("Default")
                .setBeanArchiveIndex(index)
                .setApplicationIndex(index)
                .setTransformUnproxyableClasses(true)
                .setApplicationClassPredicate(name -> name.toString().startsWith("org.projectnessie."))
                .addInterceptorBindingRegistrar(new InterceptorBindingRegistrar() {
                    @Override
                    public List<InterceptorBinding> getAdditionalBindings() {
                        // the security annotations bind the security interceptors
                        return List.of(InterceptorBinding.of(io.quarkus.security.Authenticated.class),
                                InterceptorBinding.of(javax.annotation.security.DenyAll.class),
                                InterceptorBinding.of(javax.annotation.security.PermitAll.class),
                                InterceptorBinding.of(javax.annotation.security.RolesAllowed.class, "value"::equals));
                    }
                })
                .addAnnotationTransformer(new AnnotationsTransformer() {
                    @Override
                    public boolean appliesTo(AnnotationTarget.Kind kind) {
                        // Only class-level targets reach transform, so the asClass() call there
                        // never sees a method or field.
                        return kind == AnnotationTarget.Kind.CLASS;
                    }

                    @Override
                    public void transform(TransformationContext context) {
                        // a listed class with no scope gets @Dependent, as additional beans do
                        ClassInfo target = context.getTarget().asClass();
                        // All three conditions must hold. A listed annotation type, such as
                        // io.quarkus.netty.MainEventLoopGroup, is an interface and is skipped, and
                        // so is any listed class that already has @ApplicationScoped, @Singleton
                        // or another annotation from SCOPES.
                        if (listed.contains(target.name().toString()) && !Modifier.isInterface(target.flags())
                                && context.getAnnotations().stream().noneMatch(a -> SCOPES.contains(a.name()))) {
                            // The annotation is added, not swapped in, so the class keeps its
                            // other annotations; done() applies the change.
                            context.transform().add(javax.enterprise.context.Dependent.class).done();
                        }
                    }
                })
                .addBeanRegistrar(context -> {
                    // One synthetic bean per row; bean[1], the first type, also serves as the
                    // implementation class given to configure.
                    for (String[] bean : SYNTHETIC_BEANS) {
                        BeanConfigurator<Object> configurator = context.configure(DotName.createSimple(bean[1]));
                        // Starting at 1 skips the map key. For example, the row with
                        // "io.netty.channel.EventLoopGroup" and
                        // "@io.quarkus.netty.BossEventLoopGroup" gives the type EventLoopGroup,
                        // plus the qualifier BossEventLoopGroup once the '@' is stripped.
                        for (int i = 1; i < bean.length; i++) {
                            if (bean[i].startsWith("@")) {
                                configurator.addQualifier(DotName.createSimple(bean[i].substring(1)));
                            } else {
                                // type() handles a trailing "[]", so the command-line row gets
                                // both java.lang.Object and java.lang.String[] as bean types.
                                configurator.addType(type(bean[i]));
                            }
                        }
                        // the OpenAPI filter's supplier may give null, which only a @Dependent bean may return
                        configurator.scope(bean[1].endsWith("OASFilter") ? javax.enterprise.context.Dependent.class
                                : javax.inject.Singleton.class).unremovable().creator(mc -> {
                                    // This bytecode runs when the bean is created at run time. It
                                    // reads ArcRecorder.supplierMap, looks up bean[0] (loaded now
                                    // as a constant) and returns what that supplier gives, so the
                                    // map must be filled before the bean is first looked up.
                                    ResultHandle map = mc.readStaticField(
                                            FieldDescriptor.of(ArcRecorder.class, "supplierMap", Map.class));
                                    ResultHandle supplier = mc.invokeInterfaceMethod(
                                            MethodDescriptor.ofMethod(Map.class, "get", Object.class, Object.class), map,
                                            mc.load(bean[0]));
                                    mc.returnValue(mc.invokeInterfaceMethod(
                                            MethodDescriptor.ofMethod(Supplier.class, "get", Object.class), supplier));
                                }).done();
                    }
                    // the security-check storage that the security-check step creates
                    context.configure(io.quarkus.security.spi.runtime.SecurityCheckStorage.class)
                            .types(io.quarkus.security.spi.runtime.SecurityCheckStorage.class)
                            .scope(javax.inject.Singleton.class).unremovable()
                            .creator(mc -> mc.returnValue(mc.invokeStaticMethod(MethodDescriptor.ofMethod(
                                    io.quarkus.security.runtime.SecurityCheckRecorder.class, "getStorage",
                                    io.quarkus.security.spi.runtime.SecurityCheckStorage.class))))
                            .done();
                    // the config roots of the config holder, for the beans that inject them
                    for (Field root : io.quarkus.runtime.generated.Config.class.getDeclaredFields()) {
                        // Only public fields of the Config holder become beans. Each creator reads
                        // its static field, so every creation returns that field's current value.
                        if (Modifier.isPublic(root.getModifiers())) {
                            context.configure(root.getType()).types(root.getType()).scope(javax.inject.Singleton.class).unremovable()
                                    .creator(mc -> mc.returnValue(mc.readStaticField(FieldDescriptor.of(root))))
                                    .done();
                        }
                    }
                })
                .setOutput(new ResourceOutput() {
                    @Override
                    public void writeResource(Resource resource) throws IOException {
                        // Service-provider resources go under META-INF/services by their name;
                        // every other resource is taken to be a class, and ".class" is added to
                        // its name.
                        String name = resource.getType() == Resource.Type.SERVICE_PROVIDER
                                ? "META-INF/services/" + resource.getName()
                                : resource.getName() + ".class";
                        // Every resource the processor produces is recorded in files, so the next
                        // run removes it.
                        write(output, name, resource.getData(), files);
                    }
                })
                .build();

        // Visitor functions keyed by class name. The LinkedHashMap keeps classes in
        // first-registration order and each list keeps registration order, so repeated runs
        // rewrite classes in the same order.
        Map<String, List<BiFunction<String, ClassVisitor, ClassVisitor>>> transformations = new LinkedHashMap<>();
        // Handed to the processor phases below, which report each bytecode transformer here
        // instead of applying it.
        java.util.function.Consumer<BytecodeTransformer> transformer = t -> transformations
                .computeIfAbsent(t.getClassToTransform(), k -> new ArrayList<>()).add(t.getVisitorFunction());
        // The phases run in this order, each working on the deployment state the previous one
        // left.
        processor.registerCustomContexts();
        processor.registerScopes();
        processor.registerBeans();
        processor.getBeanDeployment().initBeanByTypeMap();
        processor.registerSyntheticObservers();
        processor.initialize(transformer, List.of());
        processor.processValidationErrors(processor.validate(transformer));
        // Each resource produced here passes through the ResourceOutput above, which adds its path
        // to files.
        processor.generateResources(null, new HashSet<>(), transformer, false);

        for (Map.Entry<String, List<BiFunction<String, ClassVisitor, ClassVisitor>>> entry : transformations.entrySet()) {
            String name = entry.getKey().replace('.', '/') + ".class";
            byte[] bytes;
            try (InputStream in = classLoader.getResourceAsStream(name)) {
                bytes = in.readAllBytes();
            }
            // With COMPUTE_MAXS, ASM recomputes max stack and locals after the visitors change the
            // code, while stack map frames are passed through from the input.
            ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            ClassVisitor visitor = writer;
            // Each function wraps the visitor built so far, so the last one registered receives
            // events first. For example, with f registered before g, the chain is g(f(writer)).
            for (BiFunction<String, ClassVisitor, ClassVisitor> function : entry.getValue()) {
                visitor = function.apply(entry.getKey(), visitor);
            }
            new ClassReader(bytes).accept(visitor, 0);
            // Rewritten project classes overwrite their own class files in the output, so they go
            // to a throwaway list; recording them would make the next run delete the compiled
            // classes themselves.
            boolean ownClass = entry.getKey().startsWith("org.projectnessie.");
            write(output, name, writer.toByteArray(), ownClass ? new ArrayList<>() : files);
        }
        // The record is written even when it is empty, so it always matches this run; an exception
        // before this point leaves the previous record in place.
        Files.write(written, files);
    }

    /**
     * Turns a type name from SYNTHETIC_BEANS into a Jandex type, recursing once for each trailing
     * "[]". For example, "java.lang.String[]" becomes a one-dimensional array of the class type
     * java.lang.String; every name without "[]" becomes a class type.
     */
    private static Type type(String name) {
        if (name.endsWith("[]")) {
            return ArrayType.create(type(name.substring(0, name.length() - 2)), 1);
        }
        return Type.create(DotName.createSimple(name), Type.Kind.CLASS);
    }

    /**
     * Writes data to name under output, creating any missing parent directories and replacing an
     * existing file. It then adds name to whichever list the caller passes.
     */
    private static void write(Path output, String name, byte[] data, List<String> files) throws IOException {
        Path file = output.resolve(name);
        Files.createDirectories(file.getParent());
        Files.write(file, data);
        files.add(name);
    }

    /**
     * The bean archive: discovery reads the listed classes only, while a look-up of any other class of the class path
     * indexes it on demand, so that supertypes and return types outside the archive resolve.
     */
    static class ComputingIndex implements IndexView {
        /**
         * The completed index of the listed and project classes; every collection query is
         * answered from it alone.
         */
        private final Index archive;
        private final ClassLoader classLoader;
        /**
         * Cache of classes indexed on demand. computeIfAbsent stores no entry when the lambda
         * returns null, so a class the loader cannot find is searched for again on every lookup.
         */
        private final Map<DotName, ClassInfo> computed = new HashMap<>();

        ComputingIndex(Index archive, ClassLoader classLoader) {
            this.archive = archive;
            this.classLoader = classLoader;
        }

        /**
         * The archive is checked first, so listed classes keep their ClassInfo from the completed
         * index, and only misses go to the class loader.
         */
        @Override
        public ClassInfo getClassByName(DotName className) {
            ClassInfo info = archive.getClassByName(className);
            if (info != null) {
                return info;
            }
            return computed.computeIfAbsent(className, name -> {
                try (InputStream in = classLoader.getResourceAsStream(name.toString().replace('.', '/') + ".class")) {
                    // A fresh Indexer per class returns that class's ClassInfo directly, so its
                    // annotations never join the archive's annotation results.
                    return in == null ? null : new Indexer().index(in);
                } catch (IOException e) {
                    // Wrapped because the lambda given to computeIfAbsent cannot throw the checked
                    // IOException.
                    throw new UncheckedIOException(e);
                }
            });
        }

        /**
         * This and every query below delegate to the archive alone, so classes indexed on demand
         * never appear in subclass, implementor, annotation or module results.
         */
        @Override
        public Collection<ClassInfo> getKnownClasses() {
            return archive.getKnownClasses();
        }

        @Override
        public Collection<ClassInfo> getKnownDirectSubclasses(DotName className) {
            return archive.getKnownDirectSubclasses(className);
        }

        @Override
        public Collection<ClassInfo> getAllKnownSubclasses(DotName className) {
            return archive.getAllKnownSubclasses(className);
        }

        @Override
        public Collection<ClassInfo> getKnownDirectImplementors(DotName className) {
            return archive.getKnownDirectImplementors(className);
        }

        @Override
        public Collection<ClassInfo> getAllKnownImplementors(DotName interfaceName) {
            return archive.getAllKnownImplementors(interfaceName);
        }

        @Override
        public Collection<AnnotationInstance> getAnnotations(DotName annotationName) {
            return archive.getAnnotations(annotationName);
        }

        @Override
        public Collection<AnnotationInstance> getAnnotationsWithRepeatable(DotName annotationName, IndexView index) {
            return archive.getAnnotationsWithRepeatable(annotationName, index);
        }

        @Override
        public Collection<ModuleInfo> getKnownModules() {
            return archive.getKnownModules();
        }

        @Override
        public ModuleInfo getModuleByName(DotName moduleName) {
            return archive.getModuleByName(moduleName);
        }

        @Override
        public Collection<ClassInfo> getKnownUsers(DotName className) {
            return archive.getKnownUsers(className);
        }
    }
}
