package com.beltato.supersdk.utils.download;

import com.beltato.supersdk.utils.download.abst.ADownloadDisplayHelper;

import java.util.EnumMap;
import java.util.Map;

/**
 * The states of a download. A DownloadInfo holds one BaseDownloadState, which shows itself through a
 * display helper's hook and answers a click on the view.
 */
public class BaseDownloadStateFactory {

    public enum State {
        /** The download can't be run (no worker of the given class name). */
        NONE,
        /** Not started, or cancelled. */
        NEW,
        /**
         * Queued for a worker thread; two run at a time.
         */
        WAIT,
        CONNECT,
        DOWNLOADING,
        /**
         * A pause was asked for, but the worker hasn't stopped yet.
         */
        PAUSING,
        PAUSED,
        /**
         * A cancel was asked for, but the worker hasn't stopped yet.
         */
        CANCELING,
        FAILED,
        DOWNLOADED
    }

    /**
     * One shared object per state, so the objects can also be compared by identity. The static
     * block fills every state.
     */
    private static final Map<State, BaseDownloadState> STATES = new EnumMap<State, BaseDownloadState>(State.class);

    static {
        for (State state : State.values()) {
            STATES.put(state, new BaseDownloadState(state));
        }
    }

    public static BaseDownloadState getDownloadState(State state) {
        return STATES.get(state);
    }

    public static class BaseDownloadState {
        private final State mState;

        private BaseDownloadState(State state) {
            mState = state;
        }

        public State getState() {
            return mState;
        }

        void display(ADownloadDisplayHelper<?> helper) {
            // A new state needs a case here and a hook in the helper, or it shows nothing.
            switch (mState) {
                case NONE: helper.onDownloadNoneDisplay(); break;
                case NEW: helper.onDownloadNewDisplay(); break;
                case WAIT: helper.onDownloadWaitDisplay(); break;
                case CONNECT: helper.onDownloadConnectDisplay(); break;
                case DOWNLOADING: helper.onDownloadingDisplay(); break;
                case PAUSING: helper.onDownloadPausingDisplay(); break;
                case PAUSED: helper.onDownloadPausedDisplay(); break;
                case CANCELING: helper.onDownloadCancelingDisplay(); break;
                case FAILED: helper.onDownloadFailedDisplay(); break;
                case DOWNLOADED: helper.onDownloadedDisplay(); break;
            }
        }

        /**
         * A download that isn't running starts (or resumes), a running one pauses, a finished one goes to
         * onDownloadedClick; while pausing or cancelling a click does nothing.
         */
        void onClick(BaseDownloadClickHelper<?> helper) {
            switch (mState) {
                case NONE:
                case NEW:
                case PAUSED:
                case FAILED:
                    helper.start();
                    break;
                case WAIT:
                case CONNECT:
                case DOWNLOADING:
                    helper.pause();
                    break;
                case DOWNLOADED:
                    helper.onDownloadedClick();
                    break;
                // PAUSING and CANCELING: the worker is still stopping, and addNewDownloadTask
                // would refuse a start anyway.
                default:
                    break;
            }
        }
    }
}
