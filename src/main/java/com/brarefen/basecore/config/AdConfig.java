package com.brarefen.basecore.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Ad slots keyed by name ("b", "i", "t<n>") and the dialog shown before a rewarded video.
 */
public class AdConfig {
    /**
     * A null map is tolerated by getSlot, which then reports every slot as absent.
     */
    private Map<String, AdSlot> slots = new HashMap<>();
    private DialogSwitch dialogSwitch = new DialogSwitch();
    private DialogConfig dialogConfig = new DialogConfig();

    // null when the slot is absent
    public AdSlot getSlot(String key) {
        return slots == null ? null : slots.get(key);
    }

    public DialogSwitch getDialogSwitch() {
        return dialogSwitch;
    }

    public DialogConfig getDialogConfig() {
        return dialogConfig;
    }

    /**
     * Unset fields stay false and 0, so a slot missing a field is disabled and shown on every
     * call.
     */
    public static class AdSlot {
        public boolean enabled;
        // show on every interval-th call; 0 or less shows on every call
        public int interval;
        // 1 interstitial, 2 full-screen video, 3 rewarded video, 4 random
        public int type;
    }

    public static class DialogSwitch {
        public boolean enabled;
    }

    /**
     * Texts of the rewarded-video dialog; any field the server omits stays null.
     */
    public static class DialogConfig {
        public String title;
        public String message;
        public String cancelText;
    }
}
