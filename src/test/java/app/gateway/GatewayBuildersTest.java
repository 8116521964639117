/*
 * Checks the generated-message builders through reflection, so one table covers every builder
 * type. Each row names a builder, the public method to call by name, the private field of the
 * built message that should receive the value, and the expected value. For each row the loop
 * builds a message, calls the method, builds again, and reads the field from both messages with
 * the field helper.
 */
package app.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import gateway.v1.AdRequestOuterClass$AdRequest;
import gateway.v1.CampaignStateOuterClass$Campaign;
import gateway.v1.CampaignStateOuterClass$CampaignState;
import gateway.v1.ClientInfoOuterClass$ClientInfo;
import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEvent;
import gateway.v1.ErrorOuterClass$Error;
import gateway.v1.NativeConfigurationOuterClass$RequestRetryPolicy;
import gateway.v1.SessionCountersOuterClass$SessionCounters;
import gateway.v1.TimestampsOuterClass$Timestamps;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** Each gateway builder writes into the message it builds what its setters are given (or the value a
 *  setter fixes), and leaves a message it built earlier as it was (copy on write). */
public class GatewayBuildersTest {
    @Test
    public void settersSetTheFieldsOfTheBuiltMessage() throws Exception {
        // The id is a ByteString, so the opportunity-id field is compared by ByteString equality.
        ByteString id = ByteString.copyFromUtf8("opportunity-1");
        Object counters = SessionCountersOuterClass$SessionCounters.getDefaultInstance();
        // The campaign is built before the table so that addAllLoadedCampaigns receives a list
        // holding one real message.
        CampaignBuilder campaign = new CampaignBuilder(CampaignStateOuterClass$Campaign.getDefaultInstance());
        campaign.setPlacementId("video");
        List<Object> campaigns = List.of(campaign.build());
        // builder, setter, field of the built message, the value given (or, for a setter without one, fixed)
        Object[][] cases = {
            {new AdRequestBuilder(AdRequestOuterClass$AdRequest.getDefaultInstance()), "setPlacementId", "placementId_", "video"},
            {new AdRequestBuilder(AdRequestOuterClass$AdRequest.getDefaultInstance()), "setImpressionOpportunityId", "impressionOpportunityId_", id},
            {new AdRequestBuilder(AdRequestOuterClass$AdRequest.getDefaultInstance()), "setWebviewVersion", "webviewVersion_", 3},
            {new AdRequestBuilder(AdRequestOuterClass$AdRequest.getDefaultInstance()), "setSessionCounters", "sessionCounters_", counters},
            {new AdRequestBuilder(AdRequestOuterClass$AdRequest.getDefaultInstance()), "setRequestImpressionConfiguration", "requestImpressionConfiguration_", true},
            {new ClientInfoBuilder(ClientInfoOuterClass$ClientInfo.getDefaultInstance()), "setTest", "test_", true},
            {new ClientInfoBuilder(ClientInfoOuterClass$ClientInfo.getDefaultInstance()), "setSdkVersion", "sdkVersion_", 4930},
            {new ClientInfoBuilder(ClientInfoOuterClass$ClientInfo.getDefaultInstance()), "setSdkVersionName", "sdkVersionName_", "4.9.3"},
            {new DiagnosticEventBuilder(DiagnosticEventRequestOuterClass$DiagnosticEvent.getDefaultInstance()), "putAllIntTags", "intTags_", Map.of("retries", 2)},
            {new DiagnosticEventBuilder(DiagnosticEventRequestOuterClass$DiagnosticEvent.getDefaultInstance()), "setTimeValue", "timeValue_", 1.5},
            {new CampaignStateBuilder(CampaignStateOuterClass$CampaignState.getDefaultInstance()), "addAllLoadedCampaigns", "loadedCampaigns_", campaigns},
            {new RetryPolicyBuilder(NativeConfigurationOuterClass$RequestRetryPolicy.getDefaultInstance()), "defaultRetryJitterPct", "retryJitterPct_", 0.1f},
            {new TimestampsBuilder(TimestampsOuterClass$Timestamps.getDefaultInstance()), "setSessionTimestamp", "sessionTimestamp_", 42L},
            {new ParseErrorBuilder(ErrorOuterClass$Error.getDefaultInstance()), "setParseErrorText", "errorText_",
                    "ERROR: Could not parse response from gateway service"},
        };
        // Each row uses its own fresh builder, so the rows cannot affect each other.
        for (Object[] c : cases) {
            GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) c[0];
            // Built before any setter call. The later assertNotEquals uses it to show that an
            // earlier message keeps its old value.
            Object before = builder.build();
            // Every public method with the row's name is invoked. A method without parameters,
            // such as defaultRetryJitterPct or setParseErrorText, is called bare, and c[3] then
            // holds the value it is expected to fix.
            for (Method setter : builder.getClass().getMethods()) {
                if (!setter.getName().equals(c[1])) continue;
                if (setter.getParameterCount() == 0) setter.invoke(builder);
                else setter.invoke(builder, c[3]);
            }
            // Primitive fields come back boxed from Field.get, so 3, 4930, 1.5, 0.1f and 42L must
            // match the field's exact type to be equal.
            assertEquals((String) c[1], c[3], field(builder.build(), (String) c[2]));
            // This also means a row fails if its value equals the field's default in the empty
            // message. For example, setTest true works only because the default is not true.
            assertNotEquals((String) c[1], c[3], field(before, (String) c[2]));
        }
    }

    /**
     * getDeclaredField looks only at the concrete message class, not its superclasses.
     * setAccessible lets private fields such as placementId_ be read.
     */
    private static Object field(Object message, String name) throws Exception {
        Field field = message.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(message);
    }
}
