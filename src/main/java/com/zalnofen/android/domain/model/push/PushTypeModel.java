/*
 * Immutable pair of a push type and an update flag; Serializable so it fits a Bundle as an intent
 * extra or a TabFragment argument.
 */
package com.zalnofen.android.domain.model.push;

import java.io.Serializable;

/**
 * What a push opened the main screen with; travels as an intent extra.
 */
public class PushTypeModel implements Serializable {

    private final String type;
    private final boolean isUpdate;

    public PushTypeModel(String type, boolean isUpdate) {
        this.type = type;
        this.isUpdate = isUpdate;
    }

    public String getType() {
        return type;
    }

    public boolean isUpdate() {
        return isUpdate;
    }
}
