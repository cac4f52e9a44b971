/*
 * Publishes the DynamoDB async client config for the Netty transport. A DynamodbRecorder built
 * from DynamodbConfig returns the config, and it is stored under proxykey237.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientNettyTransportRecorder;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupNettyAsyncTransport1578487866 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.setupNettyAsyncTransport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        DynamodbConfig dynamodbConfig = Config.DynamodbConfig;
        DynamodbRecorder dynamodbRecorder = new DynamodbRecorder(dynamodbConfig);
        new AmazonClientNettyTransportRecorder();
        // Only the config is produced here. The Apache and URL-connection tasks call getSyncConfig
        // instead, and this step creates no async transport or builder.
        RuntimeValue asyncConfig = dynamodbRecorder.getAsyncConfig();
        context.putValue("proxykey237", asyncConfig);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
