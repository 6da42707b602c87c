// Stand-in for Tencent's speech SDK (com.tencent.aai.model.type.EngineModelType): the engine model
// names; the 16K model records at 16000 Hz.
package com.tencent.aai.model.type;

public enum EngineModelType {
    EngineModelType16K("16k_0");

    private final String type;

    EngineModelType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
