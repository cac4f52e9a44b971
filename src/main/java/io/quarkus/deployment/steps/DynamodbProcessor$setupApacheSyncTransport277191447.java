/*
 * Publishes the DynamoDB sync client config for the Apache HTTP transport. A DynamodbRecorder
 * built from DynamodbConfig returns the config, and it is stored under proxykey229. Unlike the
 * URL-connection task, this step builds no transport value from that config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientApacheTransportRecorder;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupApacheSyncTransport277191447 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.setupApacheSyncTransport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        DynamodbConfig dynamodbConfig = Config.DynamodbConfig;
        DynamodbRecorder dynamodbRecorder = new DynamodbRecorder(dynamodbConfig);
        new AmazonClientApacheTransportRecorder();
        // The URL-connection task also calls getSyncConfig but stores its result under a different
        // key, proxykey233.
        RuntimeValue syncConfig = dynamodbRecorder.getSyncConfig();
        context.putValue("proxykey229", syncConfig);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
