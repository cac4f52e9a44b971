/*
 * Startup runs as two ordered lists of tasks that share one StartupContext, which a static field
 * holds. The private deploy loop runs each list in the order written. Tasks pass values to each
 * other only as keyed entries on that context, so a task placed before the one that stores a key
 * it reads will fail. On any throwable the failure is logged, the context is closed and the
 * throwable is rethrown. doStop closes the same context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * The application that the runtime loads by name: reads the configuration, deploys the static-init steps, then,
 * with the command-line arguments set, the runtime steps, each after the steps whose keys it reads. Stopping it
 * closes the startup context, which runs the shutdown tasks.
 */
public class ApplicationImpl extends Application {
    /**
     * Comma-separated feature names, passed as they stand to Timing.printStartupTime once startup
     * succeeds.
     */
    static final String FEATURES = "amazon-dynamodb, cdi, hibernate-validator, logging-sentry, micrometer, mongodb-client, "
            + "oidc, resteasy, resteasy-jackson, security, smallrye-context-propagation, smallrye-health, smallrye-openapi, "
            + "smallrye-opentracing, swagger-ui, vertx";
    /**
     * Set by doStart before any task runs; doStop relies on doStart having set it.
     */
    static StartupContext STARTUP_CONTEXT;

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.staticInitStarted(false);
        StartupContext context = new StartupContext();
        // Published first, so the context that doStop closes is the same one every task wrote to.
        STARTUP_CONTEXT = context;
        try {
            // Configuration is read before the first task, because tasks read config roots such as
            // Config.LogConfig from the Config holder class.
            io.quarkus.runtime.generated.Config.readConfig();
            // Static-init tasks. Order matters wherever one task reads what another stored: for
            // example, HttpSecurityProcessor$initPermissions reads "proxykey256", so the task that
            // stores it must come earlier in this list.
            deploy(context, new SmallRyeContextPropagationProcessor$buildStatic1725011543(),
                    new BlockingOperationControlBuildStep$blockingOP558072755(),
                    new HibernateValidatorProcessor$build1487219043(),
                    new MongoClientProcessor$setupMetrics1473648737(),
                    new MongoClientProcessor$build872006160(),
                    new SyntheticBeansProcessor$initStatic1190120725(),
                    new ArcProcessor$generateResources686947423(),
                    new SecurityProcessor$gatherSecurityChecks364299317(),
                    new MicrometerProcessor$createRootRegistry1936254825(),
                    new PrometheusRegistryProcessor$createPrometheusRoute1588723462(),
                    new HttpSecurityProcessor$setupAuthenticationMechanisms1840628556(),
                    new HttpSecurityProcessor$initPermissions1497013219(),
                    new VertxMeterBinderProcessor$setVertxMetricsOptions1563813540(),
                    new ResteasyStandaloneBuildStep$staticInit345281060());
            // The arguments are set only after every static-init task has run, so only runtime
            // tasks run with them on the context.
            context.setCommandLineArguments(args);
            // Runtime tasks. LoggingResourceProcessor$setupLoggingRuntimeInit reads "proxykey47"
            // and ShutdownBuildSteps$setupShutdown reads "proxykey272", so each sits after the
            // task that stores its key. VertxHttpProcessor$openSocket comes last.
            deploy(context, new SentryProcessor$addSentryLogHandler1613402751(),
                    new LoggingResourceProcessor$setupLoggingRuntimeInit1098519386(),
                    new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                    new ThreadPoolSetup$createExecutor1413458240(),
                    new VertxCoreProcessor$eventLoopCount1012482323(),
                    new VertxCoreProcessor$build1776260624(),
                    new VertxProcessor$build609260703(),
                    new HttpBinderProcessor$enableHttpBinders1270466286(),
                    new SmallRyeContextPropagationProcessor$build1300494616(),
                    new OidcBuildStep$setup635434700(),
                    new OidcBuildStep$addDefaultCacheBean1770137752(),
                    new DynamodbProcessor$setupApacheSyncTransport277191447(),
                    new DynamodbProcessor$setupNettyAsyncTransport1578487866(),
                    new DynamodbProcessor$setupUrlConnectionSyncTransport610402841(),
                    new DynamodbProcessor$createClientBuilders1360704104(),
                    new VertxHttpProcessor$preinitializeRouter1141331088(),
                    new VertxHttpProcessor$bodyHandler1176441513(),
                    new VertxHttpProcessor$cors1355075351(),
                    new SmallRyeOpenApiProcessor$handler839556836(),
                    new SwaggerUiProcessor$registerSwaggerUiHandler1166208104(),
                    new ResteasyStandaloneBuildStep$boot1866225954(),
                    new VertxHttpProcessor$initializeRouter1092737031(),
                    new StaticResourcesProcessor$runtimeInit1493424519(),
                    new SyntheticBeansProcessor$initRuntime975230615(),
                    new VertxMeterBinderProcessor$configureBinderAdapter1730486014(),
                    new MicrometerProcessor$configureRegistry1291813428(),
                    new VertxHttpProcessor$finalizeRouter1136011590(),
                    new ShutdownBuildSteps$setupShutdown1080915526(),
                    new VertxHttpProcessor$openSocket1866188241());
            // Reached only when every task returned normally. It prints the startup time with the
            // name from getName(), the feature list and the prod profile.
            Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.7.2.Final", FEATURES, "prod", false, false);
        } catch (Throwable t) {
            // logs the failure to the console, whether or not logging was set up
            io.quarkus.runtime.logging.LoggingSetupRecorder.handleFailedStart();
            // Closing the context here runs the shutdown work of the tasks that did run, even
            // though startup failed.
            context.close();
            // A plain rethrow of a Throwable compiles because the try block throws no checked
            // exceptions, so Java's precise rethrow applies.
            throw t;
        }
    }

    /**
     * Runs the tasks one after another on the calling thread, in array order; the first one that
     * throws ends the loop, and the tasks after it never run.
     */
    private static void deploy(StartupContext context, StartupTask... steps) {
        for (StartupTask step : steps) {
            step.deploy(context);
        }
    }

    @Override
    protected void doStop() {
        // Closes the context that the last doStart stored.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "server";
    }
}
