/*
 * Builds the MongoDB client support supplier and publishes it under proxykey97. It reads the
 * connection pool listener that the metrics setup task stored under proxykey44, so that task must
 * have run on the same StartupContext before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class MongoClientProcessor$build872006160 implements StartupTask {
    public MongoClientProcessor$build872006160() {
    }
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MongoClientProcessor.build");
        Object[] objects = $quarkus$createArray();
        deploy_0(startupContext, objects);
    }
    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {
        io.quarkus.mongodb.runtime.MongoClientRecorder mongoClientRecorder1 = new MongoClientRecorder();
        java.util.List list2 = new ArrayList();
        // Capacity 1 matches the single element added on the next line, while list2 keeps the
        // default capacity.
        java.util.List list3 = new ArrayList(1);
        list3.add(startupContext.getValue("proxykey44"));
        // list2 stays empty and list3 holds exactly one entry, the listener stored under
        // proxykey44 by the metrics step.
        java.lang.Object object7 = mongoClientRecorder1.mongoClientSupportSupplier(list2,list3,false);
        // Later tasks fetch the supplier by this key, so it must match what they read.
        startupContext.putValue("proxykey97", object7);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
