/*
 * Sends each analytics event to Gemius as a full page view, with the key's parameter name and the
 * value attached as one extra parameter. The constructor configures the shared AudienceConfig
 * singleton and the app info, so it must run before any sendEvent call.
 */
package cubes.republika.common.analytics;

import android.content.Context;

import com.gemius.sdk.Config;
import com.gemius.sdk.audience.AudienceConfig;
import com.gemius.sdk.audience.AudienceEvent;
import com.gemius.sdk.audience.BaseEvent;

public class GemiusAnalyticsManager {
    private final String mScriptIdentifier = "1_aQAmLkv6gxb0NbhabVJqSc31lGTG_Mb_TbUv8J.Vv.h7";
    private final Context mContext;

    public GemiusAnalyticsManager(Context context) {
        mContext = context;
        AudienceConfig.getSingleton().setHitCollectorHost("https://gars.hit.gemius.pl");
        AudienceConfig.getSingleton().setScriptIdentifier(mScriptIdentifier);
        Config.setAppInfo("NewsPortal", "2.3.6-google");
    }

    public void sendEvent(AnalyticsEvent event) {
        String value = event.value;
        String key = event.key.parameterName;

        // A new AudienceEvent is built per call, so no event state carries over between sends.
        AudienceEvent audienceEvent = new AudienceEvent(mContext);
        // The script identifier is set on each event as well as in the global config.
        audienceEvent.setScriptIdentifier(mScriptIdentifier);
        audienceEvent.setEventType(BaseEvent.EventType.FULL_PAGEVIEW);
        audienceEvent.addExtraParameter(key, value);
        audienceEvent.sendEvent();
    }
}
