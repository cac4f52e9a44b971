/*
 * Creates the URL-connection sync transport for DynamoDB. It stores the sync config from
 * DynamodbRecorder under proxykey233, reads it back, and passes it with the extension name to
 * configureSync. The resulting transport goes under proxykey234, where the client-builder task
 * picks it up to create its sync builder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientUrlConnectionTransportRecorder;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupUrlConnectionSyncTransport610402841 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.setupUrlConnectionSyncTransport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        DynamodbConfig dynamodbConfig = Config.DynamodbConfig;
        DynamodbRecorder dynamodbRecorder = new DynamodbRecorder(dynamodbConfig);
        AmazonClientUrlConnectionTransportRecorder transportRecorder = new AmazonClientUrlConnectionTransportRecorder();
        RuntimeValue syncConfig = dynamodbRecorder.getSyncConfig();
        context.putValue("proxykey233", syncConfig);
        // The lookup returns the config stored on the line above, so configureSync gets exactly
        // that object.
        RuntimeValue syncConfigValue = (RuntimeValue) context
                .getValue("proxykey233");
        // The client-builder task passes the same extension name to
        // AmazonClientRecorder.configure.
        String extensionName = "dynamodb";
        RuntimeValue transport = transportRecorder.configureSync(extensionName, syncConfigValue);
        context.putValue("proxykey234", transport);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
