// Stand-in for the Gemius Audience SDK: events go to the Android log only.
package com.gemius.sdk.audience;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class AudienceEvent extends BaseEvent {
    private final Map<String, String> mExtraParameters = new LinkedHashMap<>();
    private EventType mEventType;

    public AudienceEvent(Context context) {
    }

    /**
     * Ignored in this stub; the Gemius SDK sends the event under this identifier.
     */
    public void setScriptIdentifier(String scriptIdentifier) {
    }

    public void setEventType(EventType eventType) {
        mEventType = eventType;
    }

    public void addExtraParameter(String key, String value) {
        mExtraParameters.put(key, value);
    }

    public void sendEvent() {
        Log.i("Gemius", mEventType + " " + mExtraParameters);
    }
}
