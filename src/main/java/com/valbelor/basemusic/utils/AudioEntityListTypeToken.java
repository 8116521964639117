/*
 * Subclasses Gson's TypeToken so the List<AudioEntity> element type is kept at runtime for
 * deserialization.
 */
package com.valbelor.basemusic.utils;

import com.google.gson.reflect.TypeToken;
import com.valbelor.basemusic.data.model.AudioEntity;

import java.util.List;

class AudioEntityListTypeToken extends TypeToken<List<AudioEntity>> {
    public AudioEntityListTypeToken() {
    }
}
