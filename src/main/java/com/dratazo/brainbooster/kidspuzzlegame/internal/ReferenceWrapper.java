/*
 * Keeps one static instance, created on the first getReferenceWrapper call, that owns a single
 * GameLevel and a single UtilityClass, so every caller reads and writes the same level state. The
 * Activity argument is only handed to init, which does not store it, and calls after the first
 * ignore it. Both getters recreate their object if the field is null, although init already fills
 * both.
 */
package com.dratazo.brainbooster.kidspuzzlegame.internal;

import android.app.Activity;

import com.dratazo.brainbooster.kidspuzzlegame.gameLevel.GameLevel;

public class ReferenceWrapper {
    private Activity objactivity;
    private UtilityClass utilityclass;
    private GameLevel gameLevel;
    private static ReferenceWrapper referenceWrapper;

    public ReferenceWrapper(Activity ctx) {
        init(ctx);
    }

    private void init(Activity ctx) {


        if (gameLevel == null) {
            gameLevel = new GameLevel();

        }

        if (utilityclass == null) {
            utilityclass = new UtilityClass();
        }

    }

    public static ReferenceWrapper getReferenceWrapper(Activity objClass) {
        if (referenceWrapper == null) {
            referenceWrapper = new ReferenceWrapper(objClass);
        }
        return referenceWrapper;
    }


    public GameLevel getGameLevel() {

        if (gameLevel == null) {
            gameLevel = new GameLevel();
        }

        return gameLevel;
    }

    public UtilityClass getUtilityClass() {

        if (utilityclass == null) {
            utilityclass = new UtilityClass();
        }

        return utilityclass;

    }


}
