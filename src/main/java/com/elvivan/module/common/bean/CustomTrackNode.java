package com.elvivan.module.common.bean;

import com.dylanc.tracker.TrackNode;
import com.dylanc.tracker.TrackParams;

import java.util.Map;

/**
 * Thread track node whose params map is added to every event sent while it is set; callers
 * replace the map before posting an event.
 */
public class CustomTrackNode implements TrackNode {

    private Map<String, String> paramsMap;

    public Map<String, String> getParamsMap() {
        return paramsMap;
    }

    public void setParamsMap(Map<String, String> paramsMap) {
        this.paramsMap = paramsMap;
    }

    @Override
    public void fillTackParams(TrackParams params) {
        if (paramsMap == null) return;
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
    }
}
