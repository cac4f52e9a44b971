/*
 * Assembles the configured DynamoDB sync client builder. A DynamodbRecorder built from the
 * generated DynamodbConfig supplies the AWS config, the SDK config and a sync builder. That
 * builder is made from the transport found under proxykey234, which the URL-connection transport
 * task stores, so that task must run before this one. AmazonClientRecorder then combines the
 * builder, both configs and a build-time config, and the result is published under proxykey243.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientRecorder;
import io.quarkus.amazon.common.runtime.SdkBuildTimeConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Optional;

public class DynamodbProcessor$createClientBuilders1360704104 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.createClientBuilders");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        DynamodbConfig dynamodbConfig = Config.DynamodbConfig;
        DynamodbRecorder dynamodbRecorder = new DynamodbRecorder(dynamodbConfig);
        AmazonClientRecorder clientRecorder = new AmazonClientRecorder();
        RuntimeValue awsConfig = dynamodbRecorder.getAwsConfig();
        context.putValue("proxykey240", awsConfig);
        RuntimeValue sdkConfig = dynamodbRecorder.getSdkConfig();
        context.putValue("proxykey241", sdkConfig);
        RuntimeValue syncBuilder = dynamodbRecorder.createSyncBuilder((RuntimeValue) context.getValue("proxykey234"));
        context.putValue("proxykey242", syncBuilder);
        SdkBuildTimeConfig buildTimeConfig = new SdkBuildTimeConfig();
        // An empty Optional means no interceptors are declared in the build-time config handed to
        // configure.
        Optional interceptors = Optional.empty();
        buildTimeConfig.interceptors = interceptors;
        // These three lookups return the objects stored just above under the same keys, so
        // configure works on exactly what the recorder produced.
        RuntimeValue builderValue = (RuntimeValue) context.getValue("proxykey242");
        RuntimeValue awsConfigValue = (RuntimeValue) context.getValue("proxykey240");
        RuntimeValue sdkConfigValue = (RuntimeValue) context.getValue("proxykey241");
        String extensionName = "dynamodb";
        RuntimeValue configuredBuilder = clientRecorder.configure(builderValue, awsConfigValue, sdkConfigValue, buildTimeConfig, extensionName);
        context.putValue("proxykey243", configuredBuilder);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
