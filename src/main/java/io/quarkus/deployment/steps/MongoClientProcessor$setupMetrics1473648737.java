/*
 * Creates a Micrometer-backed MongoDB connection pool listener and stores it under proxykey44,
 * where the MongoDB client build task picks it up; this task therefore has to run before that one
 * on the same StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class MongoClientProcessor$setupMetrics1473648737 implements StartupTask {
    public MongoClientProcessor$setupMetrics1473648737() {
    }
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MongoClientProcessor.setupMetrics");
        Object[] objects = $quarkus$createArray();
        deploy_0(startupContext, objects);
    }
    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {
        io.quarkus.mongodb.runtime.MongoClientRecorder mongoClientRecorder1 = new MongoClientRecorder();
        java.lang.Object object2 = mongoClientRecorder1.createMicrometerConnectionPoolListener();
        // Whatever sits under this key becomes the single entry in the client build task's
        // listener list.
        startupContext.putValue("proxykey44", object2);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
