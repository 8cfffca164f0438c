/*
 * Holds three untyped slots whose meaning depends on which constructor filled them, and each group
 * of methods casts them to the types its constructor stored. A method from a group that does not
 * match the constructor fails on its first cast. One group keeps per-controller records for a
 * media session and checks the session's thread on each access: a primary key-to-controller map, a
 * secondary controller-to-record map, and a weak reference to the session. Other groups cover
 * these jobs: styled attribute reads, atomic file writes with ".new" and ".bak" siblings, WebVTT
 * cue lookup, a trimming line reader, an MPEG-TS section track, a one-entry DRM manager cache, a
 * locale list cache, a jsoup writer, and per-thread stored values.
 */
package app.media.session;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.RemoteException;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.collection.ArrayMap;
import androidx.collection.LruCache;
import androidx.collection.MutableScatterMap;
import androidx.collection.SimpleArrayMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.intl.Locale;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.y0_2;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;
import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.TsPayloadReader;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionCommands;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.primitives.Ints;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.NodeVisitor;

import org.jsoup.helper.Validate;
import org.jsoup.internal.QuietAppendable;
import org.jsoup.nodes.Document;

import kotlin.jvm.functions.Function0;

import o7.d4_2;
import o7.r2_2;
import o7.s2;
import o7.z1_2;
import o7.z3_2;

public class MediaStateHolder implements NodeVisitor, Subtitle, SectionPayloadReader, FutureCallback {
    public static MediaStateHolder sharedInstance;

    /**
     * Slot types are fixed by the constructor and read back by casting, so a method works only on
     * a holder built for its group.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * General constructor for groups without their own constructor. For cues, primary holds cue
     * infos, secondary holds start/end time pairs and tertiary holds event times. For the jsoup
     * writer, secondary is the appendable and tertiary the output settings. For onSuccess, primary
     * is the user key, secondary the controller and tertiary the s2 object.
     */
    public MediaStateHolder(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Attribute-reading constructor; tertiary stays null until getFontAttr first needs a
     * TypedValue.
     */
    public MediaStateHolder(Context context, TypedArray typedArray) {
        primary = context;
        secondary = typedArray;
    }

    /**
     * The value passed as defStyleRes reaches the platform call in its defStyleAttr position, with
     * 0 as the style resource. The returned holder owns the TypedArray until recycleAttributes is
     * called.
     */
    public static MediaStateHolder obtainStyledAttributes(
            Context context, AttributeSet set, int[] attrs, int defStyleRes) {
        TypedArray typedArray =
                context.obtainStyledAttributes(set, attrs, defStyleRes, 0);
        return new MediaStateHolder(context, typedArray);
    }

    public MediaStateHolder(int id) {
        // The id selects which set of holders this instance starts with.
        switch (id) {
            case 6: {
                // Sixteen-entry LRU cache, a scatter map, and a plain object usable as a lock.
                primary = new LruCache<>(16);
                secondary = new MutableScatterMap<>();
                tertiary = new Object();
                break;
            }
            case 8: {
                primary = new MutableScatterMap<>();
                break;
            }
            // Only a lock object is set, which fits getLocaleList: both caches start null, so its
            // first call builds the list.
            case 10:
                tertiary = new Object();
                break;
            case 13:
                primary = new WeakHashMap<>();
                secondary = new WeakHashMap<>();
                tertiary = new WeakHashMap<>();
                break;
            case 15:
                // This set backs setStoredValue and getStoredValue. Primary holds the per-thread
                // table, secondary is the lock for table updates, and tertiary stays null until
                // the main thread stores a value.
                primary = new AtomicReference<>(k1.k.b);
                secondary = new Object();
                break;
            case 23:
                primary = new Object();
                break;
            // Any id not listed, including negative ones, gets only an LRU cache of 8 entries.
            default:
                primary = new LruCache<>(8);
                break;
        }
    }

    /**
     * Records the state's value at construction time; hasPendingWork later compares the live value
     * against this snapshot, and parent extends the check up a chain.
     */
    public MediaStateHolder(State state, MediaStateHolder parent) {
        primary = state;
        secondary = parent;
        tertiary = state.getValue();
    }

    /**
     * Returns false for an unregistered controller. Otherwise it returns true when the
     * controller's session commands contain the command, or when o7.d_2.n accepts its code.
     * getClass throws on a null command before the lookup.
     */
    public boolean isTrackCompatible(MediaSession.ControllerInfo track, SessionCommand format) {
        checkThread();
        o7.h_2 trackGroupInfo = (o7.h_2) ((ArrayMap) this.secondary).get(track);
        if (trackGroupInfo != null) {
            ImmutableSet commands = trackGroupInfo.d.commands;
            format.getClass();
            if (commands.contains(format) || o7.d_2.n(format.commandCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the player commands gathered by addPendingAction, resets them to EMPTY so the next
     * batch starts clean, and queues an action carrying them. Flag f marks a drain in progress. It
     * is set here and cleared by drainPendingActions when the queue empties, so a call that
     * arrives while a drain waits on a future only queues its action.
     */
    public void flushTrack(MediaSession.ControllerInfo track) {
        checkThread();
        o7.h_2 trackGroupInfo = (o7.h_2) ((ArrayMap) this.secondary).get(track);
        if (trackGroupInfo == null) {
            return;
        }

        Player.Commands flags = trackGroupInfo.g;
        trackGroupInfo.g = Player.Commands.EMPTY;
        trackGroupInfo.c.add(new o7.f_2(this, track, flags));

        if (!trackGroupInfo.f)
        {
            trackGroupInfo.f = true;
            drainPendingActions(trackGroupInfo);
        }
    }

    /**
     * A new key maps to the controller in primary and gets a fresh record. If the session is still
     * reachable, the record is seeded with the player's track selection parameters and, when
     * p0(30) holds, its current tracks; otherwise defaults are used. For a known key only the
     * record's commands are replaced, and originalTrack is ignored.
     */
    public void addTrack(Object prepareToPlay, MediaSession.ControllerInfo originalTrack, SessionCommands description, Player.Commands flags) {
        SimpleArrayMap playerWrappers = (ArrayMap) this.secondary;
        checkThread();
        MediaSession.ControllerInfo existingOriginal = getTrackForKey(prepareToPlay);
        if (existingOriginal == null) {
            ((ArrayMap) this.primary).put(prepareToPlay, originalTrack);
            TrackSelectionParameters currentTracksGroupInfo = TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT;
            Tracks currentTracks = Tracks.EMPTY;
            z1_2 session = (z1_2) ((WeakReference) this.tertiary).get();
            if (session != null) {
                session.x();
                z3_2 player = session.t;
                currentTracksGroupInfo = player.t0();
                if (player.p0(30))
                    currentTracks = player.getCurrentTracks();
            }

            o7.h_2 organized
                    = new o7.h_2(prepareToPlay,
                    new d4_2(), description, flags, currentTracksGroupInfo, currentTracks);
            playerWrappers.put(originalTrack, organized);
        }
        else {
            o7.h_2 trackGroupInfo = (o7.h_2) playerWrappers.get(existingOriginal);
            // Throws if primary has the key but secondary holds no record for its controller.
            trackGroupInfo.getClass();
            trackGroupInfo.d = description;
            trackGroupInfo.e = flags;
        }
    }

    /**
     * Builds the track format used by init and consume: an MPEG-TS container with the given sample
     * MIME type.
     */
    public MediaStateHolder(String serializedMerged) {
        Format.Builder formatBuilder = new Format.Builder();
        formatBuilder.setContainerMimeType("video/mp2t");
        formatBuilder.setSampleMimeType(serializedMerged);

        primary = formatBuilder.build();
    }

    /**
     * Starts the controller-bookkeeping group with empty maps. The weak reference does not keep
     * the session alive, and each method treats a cleared reference as a gone session.
     */
    public MediaStateHolder(z1_2 session) {
        primary = new ArrayMap(0);
        secondary = new ArrayMap(0);
        tertiary = new WeakReference(session);
    }

    /**
     * Adds the event's command code to the record's pending command set that flushTrack later
     * hands on, and queues the action without starting a drain. Calls for an unregistered
     * controller do nothing.
     */
    public void addPendingAction(MediaSession.ControllerInfo track, int packedEventModelIndex, o7.g_2 pendingAction) {
        checkThread();
        o7.h_2 session = (o7.h_2) ((ArrayMap) this.secondary).get(track);
        if (session == null)
            return;

        Player.Commands flags = session.g;
        flags.getClass();

        Player.Commands.Builder nextFlags
                = flags.buildUpon();
        nextFlags.add(packedEventModelIndex);
        session.g = nextFlags.build();

        session.c.add(pendingAction);
    }

    /**
     * Removes the record first, then its key mapping through record.a, so both maps stay in step.
     * It releases record.b and then hands o7.e_2 to the session's handler while the session is
     * reachable and l() is false. Util.postOrRun runs it at once when already on that handler's
     * thread.
     */
    public void removeTrack(MediaSession.ControllerInfo track) {
        checkThread();
        o7.h_2 trackGroupInfo = (o7.h_2) ((ArrayMap) this.secondary).remove(track);
        if (trackGroupInfo == null)
            return;

        ((ArrayMap) this.primary).remove(trackGroupInfo.a);
        trackGroupInfo.b.release();

        z1_2 session = (z1_2) ((WeakReference) this.tertiary).get();
        if (session != null && !session.l()) {
            Util.postOrRun(session.l, new o7.e_2(session, track, 0));
        }
    }

    @Override
    public void onSuccess(Object value) {
        // Both the pending future and the listener list for this user key are removed before any
        // early return, so a rejected or stopped session leaves no stale entries.
        MediaSession.ConnectionResult result = (MediaSession.ConnectionResult) value;
        Future<?> setMediaItemsFuture =
                (Future<?>) ((s2) this.tertiary).g.remove((androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo) this.primary);
        int i = s2.B;
        List<r2_2> setMediaItemsFutureListeners =
                (List<r2_2>) ((s2) this.tertiary).h.remove((androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo) this.primary);

        if (((s2) this.tertiary).i.l())
            return;

        // A null or rejected connection result registers nothing and notifies no listeners.
        if (result == null || !result.isAccepted)
            return;

        ((s2) this.tertiary).f.addTrack(
                this.primary,
                (MediaSession.ControllerInfo) this.secondary,
                result.availableSessionCommands,
                result.availablePlayerCommands);

        z1_2 session = ((s2) this.tertiary).i;
        MediaSession.ControllerInfo mediaItem = (MediaSession.ControllerInfo) this.secondary;
        if (!session.A || !z1_2.m(mediaItem)) {
            session.e.getClass();
        }

        s2 mediaSessionStub = ((s2) this.tertiary);
        Handler handler = mediaSessionStub.l;
        MediaSession.ControllerInfo mediaItem1 = (MediaSession.ControllerInfo) this.secondary;
        long keepAliveTimeoutMs = mediaSessionStub.t;
        // Clearing any earlier message 1001 for this controller before sending a new one keeps at
        // most one pending, with its delay restarted from keepAliveTimeoutMs.
        handler.removeMessages(1001, mediaItem);
        handler.sendMessageDelayed(handler.obtainMessage(1001, mediaItem),
                keepAliveTimeoutMs);

        if (setMediaItemsFutureListeners == null) return;
        // A RemoteException from one listener is logged and the loop moves on to the next
        // listener.
        for (r2_2 listener : setMediaItemsFutureListeners) {
            try {
                listener.a(mediaItem1);
            } catch (RemoteException e) {
                androidx.media3.common.util.Log.w("MediaSessionLegacyStub", "Exception in " + mediaItem, e);
            }
        }
    }

    /**
     * On failure only the two per-user entries are dropped; no controller is registered.
     */
    @Override
    public void onFailure(Throwable t) {
        ((s2) this.tertiary).g.remove((androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo) this.primary);
        int i = s2.B;
        ((s2) this.tertiary).h.remove((androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo) this.primary);
    }

    /**
     * Runs queued actions in order on the session thread and keeps looping while each returned
     * future is already done. When the queue empties it clears f and returns. When a future is
     * still pending, it attaches a listener that resumes draining later, and f stays true so
     * flushTrack does not start a second loop. Returns without touching the queue if the session
     * is gone.
     */
    public void drainPendingActions(o7.h_2 trackGroupInfo) {
        z1_2 session = (z1_2) ((WeakReference) this.tertiary).get();
        if (session == null)
            return;

        checkThread();

        ListenableFuture future;
        do {
            o7.g_2 pendingAction = (o7.g_2) trackGroupInfo.c.poll();
            if (pendingAction == null) {
                trackGroupInfo.f = false;
                return;
            }

            AtomicReference setTracksFuture = new AtomicReference<>();
            getTrackForKey(trackGroupInfo.a);
            setTracksFuture.set(pendingAction.run());

            future = (ListenableFuture) setTracksFuture.get();
        } while (future.isDone());

        // Continue draining once the pending action has completed.
        m5.y_2 listener = new m5.y_2(
                this, session, trackGroupInfo, 3);
        // directExecutor runs the listener on the thread that completes the future.
        future.addListener(listener, MoreExecutors.directExecutor());
    }

    /**
     * The previously posted runnable is run directly before the new one is made. Its event
     * therefore fires before the new event, which is posted at the front of the handler queue and
     * could otherwise overtake it.
     */
    public void postAtFrontOfQueue2(Lifecycle.Event event) {
        y0_2 prev = (y0_2) this.tertiary;
        if (prev != null) {
            prev.run();
        }
        y0_2 next = new y0_2((LifecycleRegistry) this.primary, event);
        this.tertiary = next;
        ((Handler) this.secondary).postAtFrontOfQueue(next);
    }

    /**
     * The cache is reused only when getDefault returns the very same instance, because the check
     * uses != rather than equals; a new instance with equal contents rebuilds it. Each platform
     * locale converts through its language tag, so a default list of two locales yields a list of
     * two Locale objects. Tertiary must be a non-null lock.
     */
    public androidx.compose.ui.text.intl.LocaleList getLocaleList() {
        LocaleList platformLocales = LocaleList.getDefault();
        synchronized (this.tertiary) {
            if (this.secondary == null || platformLocales != (LocaleList) this.primary) {
                int platformLocalesSize = platformLocales.size();
                ArrayList<Locale> languageTags =
                        new ArrayList<>(platformLocalesSize);
                for (int i = 0; i < platformLocalesSize; i++) {
                    languageTags.add(new Locale(platformLocales.get(i).toLanguageTag()));
                }
                androidx.compose.ui.text.intl.LocaleList localeList = new androidx.compose.ui.text.intl.LocaleList(languageTags);

                this.primary = platformLocales;
                this.secondary = localeList;
                return localeList;
            }
            // secondary is non-null, and getDefault() returned the same LocaleList as last time.
            return (androidx.compose.ui.text.intl.LocaleList) this.secondary;
        }
    }

    /**
     * Writes the node's whole text with bit 1 added to the flags; head passes 0, so the call
     * receives 1.
     */
    public void writeSubtitle(TextNode line, int flagWantFileSize, int flag) {
        jf.p_2.c((QuietAppendable) this.secondary, line.getWholeText(), (Document.OutputSettings) this.tertiary, flagWantFileSize | 1);
    }

    /**
     * Called from tail, after all of the element's children have been written.
     */
    public void writeStyledCue(Element cue, int flag) {
        jf.p_2.M(cue, (QuietAppendable) this.secondary, (Document.OutputSettings) this.tertiary);
    }

    /**
     * Called from head for elements, before their children are visited.
     */
    public void writeTextCue(Element cue, int flag) {
        jf.p_2.t(cue, (QuietAppendable) this.secondary, (Document.OutputSettings) this.tertiary);
    }

    /**
     * Called from head for any node that is neither an exact TextNode nor an Element.
     */
    public void writeBitmapCue(Node cue, int flag) {
        jf.p_2.t(cue, (QuietAppendable) this.secondary, (Document.OutputSettings) this.tertiary);
    }

    /**
     * Starts a new line and appends indentation of depth times indentAmount, capped by
     * maxPaddingWidth unless that is -1. For example, depth 3 with indent 4 gives 12, which is
     * under 21 and is read from the table. Depth 10 with indent 4 and no cap gives 40, which is
     * built as 40 spaces. A negative product, including one from int overflow, fails the first
     * Validate check.
     */
    public void writeIndent(int i) {
        QuietAppendable sb = ((QuietAppendable) this.secondary).append('\n');
        Document.OutputSettings settings = (Document.OutputSettings) this.tertiary;
        int width = i * settings.indentAmount();
        int maxPaddingWidth = settings.maxPaddingWidth();
        int index = 0;
        Validate.isTrue(width >= 0, "width must be >= 0");
        Validate.isTrue(maxPaddingWidth >= -1);
        if (maxPaddingWidth != -1) {
            width = Math.min(width, maxPaddingWidth);
        }
        // Short paddings come from a prebuilt table of 21 entries.
        String[] padding = hf.h_2.a;
        String indent;
        if (width < 21) {
            indent = padding[width];
        } else {
            char[] chars = new char[width];
            for (; index < width; index++) {
                chars[index] = ' ';
            }
            indent = String.valueOf(chars);
        }
        sb.append(indent);
    }

    /**
     * jsoup calls this when it enters a node, before visiting its children.
     */
    @Override
    public void head(Node cue, int i) {
        // This is an exact class match, so subclasses of TextNode go to the later branches. Anything
        // that is not an Element is written as a plain Node.
        if (cue.getClass() == TextNode.class) {
            writeSubtitle((TextNode) cue, 0, i);
        } else if (cue instanceof Element) {
            writeTextCue((Element) cue, i);
        } else {
            writeBitmapCue(cue, i);
        }
    }

    /**
     * Only elements write anything on exit; text and other nodes produce output only in head.
     */
    @Override
    public void tail(Node cue, int i) {
        if (cue instanceof Element) {
            writeStyledCue((Element) cue, i);
        }
    }

    /**
     * Returns null when the attribute holds no resource id or the context is restricted. The
     * lazily created TypedValue is stored in tertiary and reused by later calls. The int named
     * size reaches ResourcesCompat.getFont in its style position.
     */
    public Typeface getFontAttr(int index, int size, ResourcesCompat.FontCallback holder) {
        int id = ((TypedArray) this.secondary).getResourceId(index, 0);
        if (id != 0) {
            if (this.tertiary == null) {
                this.tertiary = new TypedValue();
            }
            Context context = (Context) this.primary;
            TypedValue value = (TypedValue) this.tertiary;
            if (!context.isRestricted()) {
                return ResourcesCompat.getFont(context, id, value, size, holder);
            }
        }
        return null;
    }

    /**
     * A value that is not a resource reference gives id 0 here, so the TypedArray resolves it
     * itself, for example an inline color.
     */
    public Drawable getDrawableAttr(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        int resourceId;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            return AppCompatResources.getDrawable((Context) this.primary, resourceId);
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Unlike getDrawableAttr, this returns null for absent or non-reference values. The lookup
     * runs while holding the shared ResourceManagerInternal instance's lock.
     */
    public Drawable getCachedDrawableAttr(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        int resourceId;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            ResourceManagerInternal resources = ResourceManagerInternal.get();
            Context context = (Context) this.primary;
            synchronized (resources) {
                return resources.getDrawable(context, resourceId);
            }
        }
        return null;
    }

    /**
     * Falls back to the TypedArray when the attribute is absent, is not a reference, or AppCompat
     * returns null for it.
     */
    public ColorStateList getColorStateListAttr(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        int resourceId;
        ColorStateList colorStateList;

        return typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0
                && (colorStateList =
                AppCompatResources.getColorStateList((Context) this.primary, resourceId)) != null
                ? colorStateList
                : typedArray.getColorStateList(index);
    }

    /**
     * After this call the TypedArray must not be read, and every attribute getter above reads from
     * it.
     */
    public void recycleAttributes() {
        ((TypedArray) this.secondary).recycle();
    }

    /**
     * Returns null for an unregistered controller.
     */
    public d4_2 getTrackOutput(MediaSession.ControllerInfo track) {
        checkThread();
        o7.h_2 trackGroupInfo =
                (o7.h_2) ((ArrayMap) this.secondary).get(track);
        return trackGroupInfo != null ? trackGroupInfo.b : null;
    }

    /**
     * A registered controller always has a non-null record, because addTrack never stores null.
     */
    public boolean containsTrack(MediaSession.ControllerInfo track) {
        checkThread();
        return ((ArrayMap) this.secondary).get(track) != null;
    }

    /**
     * Returns true only when the controller is registered, its record's e contains the code, the
     * session is still reachable, and the player's h() also contains the code.
     */
    public boolean isTrackSelected(MediaSession.ControllerInfo track, int trackType) {
        checkThread();
        o7.h_2 trackGroupInfo =
                (o7.h_2) ((ArrayMap) this.secondary).get(track);
        z1_2 session = (z1_2) ((WeakReference) this.tertiary).get();
        if (trackGroupInfo != null
                && trackGroupInfo.e.contains(trackType)
                && session != null) {
            session.x();
            if (session.t.h().contains(trackType)) return true;
        }
        return false;
    }

    /**
     * Main-thread values go straight into tertiary without locking. For other threads, under the
     * secondary lock, an existing slot for the thread is overwritten in place. Otherwise the
     * AtomicReference is set to the table that current.b builds from the value and thread id, so
     * lock-free readers see either the old table or the new one.
     */
    public void setStoredValue(Object rememberedValue) {
        long threadId = k1.k.b();
        // The main thread's value is kept directly; other threads go through the map.
        if (threadId == k1.n_2.a) {
            this.tertiary = rememberedValue;
        } else {
            Object obj = this.secondary;
            synchronized (obj) {
                k1.m_2 current = (k1.m_2) ((AtomicReference) this.primary).get();
                int index = current.a(threadId);
                if (index >= 0) {
                    current.c[index] = rememberedValue;
                } else {
                    ((AtomicReference) this.primary).set(current.b(rememberedValue, threadId));
                }
            }
        }
    }

    /**
     * Reads without a lock. Returns null both for a thread that never stored a value and for a
     * stored null, and the caller cannot tell these apart.
     */
    public Object getStoredValue() {
        long threadId = k1.k.b();
        if (threadId == k1.n_2.a) {
            return this.tertiary;
        }
        k1.m_2 current = (k1.m_2) ((AtomicReference) this.primary).get();
        int index = current.a(threadId);
        return (index >= 0) ? current.c[index] : null;
    }

    /**
     * Throws if the item has no local configuration. Items without DRM get DRM_UNSUPPORTED. One
     * manager is cached per configuration and rebuilt only when the new configuration is not equal
     * to the last; the first call always builds, since equals(null) is false. Primary serves as
     * the lock.
     */
    public DrmSessionManager getDrmSession(MediaItem mediaItem) {
        mediaItem.localConfiguration.getClass();
        MediaItem.DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
        if (drmConfiguration == null) {
            return DrmSessionManager.DRM_UNSUPPORTED;
        }

        Object obj = this.primary;

        DefaultDrmSessionManager drmSession;

        synchronized (obj) {
            if (!drmConfiguration.equals((MediaItem.DrmConfiguration) this.secondary)) {
                this.secondary = drmConfiguration;
                this.tertiary = createDrmSession(drmConfiguration);
            }
            drmSession = (DefaultDrmSessionManager) this.tertiary;
            drmSession.getClass();
        }
        return drmSession;
    }

    /**
     * Returns true as soon as any state in the parent chain no longer holds the same instance it
     * had when its holder was built; the comparison is by reference.
     */
    public boolean hasPendingWork() {
        if (((State) this.primary).getValue() != this.tertiary) {
            return true;
        }
        MediaStateHolder pendingInsets = (MediaStateHolder) this.secondary;
        return pendingInsets != null && pendingInsets.hasPendingWork();
    }

    /**
     * Throws if the listener was never registered. If an entry exists for its identifier, that
     * entry's counter d is decremented under the entry's own lock.
     */
    public void releaseListener(z5.a_2 listener) {
        l5.l_2 identifier =
                (l5.l_2) ((HashMap) this.primary).remove(listener);
        identifier.getClass();
        k5.f_2 drmSessionManager =
                (k5.f_2) ((k5.g_2)
                        this.tertiary).p.get(identifier);

        if (drmSessionManager != null) {
            synchronized (drmSessionManager) {
                drmSessionManager.d--;
            }
        }
    }

    /**
     * Removes the first element equal to the tertiary function from the list under the key. An
     * emptied list is left out of the map, so unused keys disappear.
     */
    public void unregisterEntry() {
        MutableScatterMap entriesByKey = (MutableScatterMap) this.primary;
        String key = (String) this.secondary;
        List entries = (List) entriesByKey.remove(key);
        if (entries != null) {
            entries.remove((Function0) this.tertiary);
        }
        // The list is put back only while it still holds entries.
        Collection remaining = (Collection) entries;
        if (remaining != null && !remaining.isEmpty()) {
            entriesByKey.set(key, entries);
        }
    }

    // Must be called on the session's application thread.
    public void checkThread()
    {
        // A collected session skips the check. Otherwise Assertions.checkState throws
        // IllegalStateException when the caller is not on the session handler's looper.
        z1_2 session = (z1_2) ((WeakReference)this.tertiary).get();

        if (session != null)
            Assertions.checkState(Looper.myLooper() == session.l.getLooper());
    }

    /**
     * Returns a copy, so later registrations and removals do not change a list already handed out.
     */
    public ImmutableList getTracks() {
        checkThread();
        return ImmutableList.copyOf(((ArrayMap) this.primary).values());
    }

    /**
     * Returns null for a key that was never registered or has been removed.
     */
    public MediaSession.ControllerInfo getTrackForKey(Object originalTrack) {
        checkThread();
        return (MediaSession.ControllerInfo) ((ArrayMap) this.primary).get(originalTrack);
    }

    /**
     * Derives the two sibling paths from the base path: for example, "notes.json" gives
     * "notes.json.new" for pending writes and "notes.json.bak" for the backup.
     */
    public MediaStateHolder(File file)
    {
        primary = file;
        secondary = new File(file.getPath() + ".new");
        tertiary = new File(file.getPath() + ".bak");
    }

    /**
     * Abandons a write: syncs, closes and deletes the ".new" file and leaves the base file
     * untouched. Each failure is only logged, and a null stream does nothing.
     */
    public void failWrite(FileOutputStream fos) {
        File towrite = (File) this.secondary;
        if (fos != null) {
            try {
                fos.getFD().sync();
            } catch (IOException e) {
                Log.e("AtomicFile", "Failed to sync file output stream");
            }
            try {
                fos.close();
            } catch (IOException e) {
                Log.e("AtomicFile", "Failed to close file output stream", e);
            }

            if (!towrite.delete()) {
                Log.e("AtomicFile", "Failed to delete new file " + towrite);
            }
        }
    }

    /**
     * Syncing before close and rename puts the data on disk before the ".new" file replaces the
     * base file. A failed rename is logged rather than thrown, so the caller is not told that the
     * base file was left unchanged.
     */
    public void finishWrite(FileOutputStream fos) {
        if (fos == null) {
            return;
        }

        try {
            fos.getFD().sync();
        } catch (IOException e) {
            Log.e("AtomicFile", "Failed to sync file output stream");
        }
        try {
            fos.close();
        } catch (IOException e) {
            Log.e("AtomicFile", "Failed to close file output stream", e);
        }

        replaceFile((File) this.secondary, (File) this.primary);
    }

    /**
     * Writes go only to the ".new" file; the base file changes when finishWrite renames it over
     * the base.
     */
    public FileOutputStream openOutputStream() throws IOException {
        File towrite = (File) this.secondary;
        File mBackupName = (File) this.tertiary;

        // A leftover backup is moved back over the base file first
        if (mBackupName.exists()) {
            replaceFile(mBackupName, (File) this.primary);
        }

        try {
            return new FileOutputStream(towrite);
        } catch (FileNotFoundException e) {
            // The parent directory may be missing; create it and try again
            if (!towrite.getParentFile().mkdirs()) {
                throw new IOException("Failed to create directory for " + towrite);
            }
            try {
                return new FileOutputStream(towrite);
            } catch (FileNotFoundException e2) {
                throw new IOException("Failed to create new file " + towrite, e2);
            }
        }
    }

    /**
     * A directory in the target's place is removed first, but File.delete succeeds only for an
     * empty directory. Both failures are logged, and nothing is thrown.
     */
    public static void replaceFile(File from, File to) {
        if (to.isDirectory() && !to.delete()) {
            Log.e("AtomicFile", "Failed to delete file which is a directory " + to);
        }
        if (!from.renameTo(to)) {
            Log.e("AtomicFile", "Failed to rename " + from + " to " + to);
        }
    }

    /**
     * Builds a playback-mode manager from the configuration. The license URI may be null, each
     * request header must have a non-null key and value, and forced track types other than 1 or 2
     * throw IllegalArgumentException: [2] passes, [3] throws. The key set id is copied so later
     * changes to the configuration's array do not reach the manager.
     */
    public static DefaultDrmSessionManager createDrmSession(MediaItem.DrmConfiguration drmConfiguration) {
        DataSource.Factory manager =
                new DefaultHttpDataSource.Factory();
        HttpMediaDrmCallback requestHeaders = new HttpMediaDrmCallback(drmConfiguration.licenseUri == null ? null : drmConfiguration.licenseUri.toString(), drmConfiguration.forceDefaultLicenseUri,
                manager);

        ImmutableMap licenseServerHeaders = drmConfiguration.licenseRequestHeaders;
        Set licenseServerEntries =
                licenseServerHeaders.entrySet();

        Iterator entryIterator = licenseServerEntries.iterator();
        while (entryIterator.hasNext()) {
            Map.Entry pairs = (Map.Entry) entryIterator.next();
            String key = (String) pairs.getKey();
            String value = (String) pairs.getValue();
            key.getClass();
            value.getClass();
            requestHeaders.setKeyRequestProperty(key, value);
        }

        HashMap optionalKeyRequestParameters = new HashMap<>();
        ExoMediaDrm.Provider mediaDrmProvider = FrameworkMediaDrm.DEFAULT_PROVIDER;
        DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
        UUID scheme = drmConfiguration.scheme;
        scheme.getClass();
        boolean multiSession = drmConfiguration.multiSession;
        boolean playClearSamplesWithoutKeys = drmConfiguration.playClearContentWithoutKey;
        int[] trackTypes = Ints.toArray(drmConfiguration.forcedSessionTrackTypes);
        // Only track types 1 and 2 are accepted here.
        for (int trackType : trackTypes) {
            boolean supported = true;
            if (trackType != 2 && trackType != 1) {
                supported = false;
            }
            Assertions.checkArgument(supported);
        }
        int[] clearContentTrackTypes = (int[]) trackTypes.clone();

        DefaultDrmSessionManager drmSession = new DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(scheme, mediaDrmProvider)
                .setKeyRequestParameters(optionalKeyRequestParameters).setMultiSession(multiSession)
                .setUseDrmSessionsForClearContent(clearContentTrackTypes)
                .setPlayClearSamplesWithoutKeys(playClearSamplesWithoutKeys).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .build(requestHeaders);

        byte[] playerWrappers = drmConfiguration.getKeySetId();

        byte[] sessionId = playerWrappers != null ? Arrays.copyOf(playerWrappers, playerWrappers.length)
                : null;

        // setMode checks that no session is open yet.
        drmSession.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, sessionId);
        return drmSession;
    }

    /**
     * The event times must be sorted ascending for the binary search in getNextEventTimeIndex.
     */
    @Override
    public int getEventTimeCount() { return ((long[]) this.tertiary).length; }

    @Override
    public long getEventTime(int index) {
        long[] eventTimesUs = (long[]) this.tertiary;
        Assertions.checkArgument(index >= 0);
        Assertions.checkArgument(index < eventTimesUs.length);
        return eventTimesUs[index];
    }

    /**
     * With inclusive false, the search finds the first event strictly after timeUs. For times [0,
     * 1000, 2000], timeUs 1000 gives index 2. timeUs 2500 gives 3, which equals the length, so -1
     * reports that no later event exists.
     */
    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int index = Util.binarySearchCeil((long[]) this.tertiary, timeUs, false, false);
        if (index < ((long[]) this.tertiary).length) {
            return index;
        }
        return -1;
    }

    /**
     * Cue q is active while start at index 2q is at most timeUs and timeUs is below the end at
     * 2q+1; the end is exclusive. For a cue at [1000, 3000], time 3000 no longer shows it. Cues
     * with their own line pass through unchanged.
     */
    @Override
    public List<Cue> getCues(long timeUs) {
        List cues = (List) this.primary;
        ArrayList<Cue> textCues = new ArrayList<>();
        ArrayList<WebvttCueInfo> definitelyInBandCues = new ArrayList<>();

        for (int q = 0; q < cues.size(); ++q) {
            long[] cueTimesUs = (long[]) this.secondary;
            if (cueTimesUs[q * 2] <= timeUs && timeUs < cueTimesUs[q * 2 + 1]) {
                WebvttCueInfo cue = (WebvttCueInfo) cues.get(q);
                Cue textCue = cue.cue;
                // -3.4028235E38F marks a cue without a line of its own
                if (textCue.line == -3.4028235E38F) {
                    definitelyInBandCues.add(cue);
                } else {
                    textCues.add(textCue);
                }
            }
        }

        // Collections.sort is stable, so cues with equal start times keep their list order.
        Collections.sort(definitelyInBandCues, (a, b) -> Long.compare(a.startTimeUs, b.startTimeUs));
        for (int q = 0; q < definitelyInBandCues.size(); ++q) {
            Cue cueValue = definitelyInBandCues.get(q).cue;
            CharSequence charSequence = cueValue.text;
            Bitmap bitmap = cueValue.bitmap;
            Layout.Alignment alignment = cueValue.textAlignment;
            Layout.Alignment alignment2 = cueValue.multiRowAlignment;
            int lineAnchor = cueValue.lineAnchor;
            float position = cueValue.position;
            int positionAnchor = cueValue.positionAnchor;
            int textSizeType = cueValue.textSizeType;
            float textSize = cueValue.textSize;
            float size = cueValue.size;
            float bitmapHeight = cueValue.bitmapHeight;
            boolean windowColorSet = cueValue.windowColorSet;
            int windowColor = cueValue.windowColor;
            int verticalType = cueValue.verticalType;
            float shearDegrees = cueValue.shearDegrees;
            int zIndex = cueValue.zIndex;

            // Cues without a line are stacked upwards, one line each
            Cue.Builder stacked = new Cue.Builder();
            if (charSequence != null) stacked.setText(charSequence);
            if (bitmap != null) stacked.setBitmap(bitmap);
            stacked.setTextAlignment(alignment).setMultiRowAlignment(alignment2)
                    .setLine(-1 - q, 1).setLineAnchor(lineAnchor).setPosition(position).setPositionAnchor(positionAnchor)
                    .setTextSize(textSize, textSizeType).setSize(size).setBitmapHeight(bitmapHeight)
                    .setVerticalType(verticalType).setShearDegrees(shearDegrees).setZIndex(zIndex);
            if (windowColorSet) stacked.setWindowColor(windowColor);
            textCues.add(stacked.build());
        }
        return textCues;
    }

    /**
     * Queued lines are served before the reader, and tertiary holds the one-line lookahead.
     */
    public MediaStateHolder(ArrayDeque pending, BufferedReader reader)
    {
        secondary = pending;
        primary = reader;
    }

    /**
     * Queued lines are returned as stored, neither trimmed nor checked for blankness, while reader
     * lines are trimmed and blank ones skipped. Repeated calls without nextLine keep the same
     * lookahead. At end of input tertiary is null again, so a later call reads again.
     */
    public boolean hasNextLine() throws IOException {
        ArrayDeque pending = (ArrayDeque) this.secondary;
        if ((String) this.tertiary == null) {
            if (!pending.isEmpty()) {
                String line = (String) pending.poll();
                line.getClass();
                this.tertiary = line;
                return true;
            }
            // Blank lines are skipped.
            while (true) {
                String line = ((BufferedReader) this.primary).readLine();
                this.tertiary = line;
                if (line == null) {
                    return false;
                }
                String trimmed = line.trim();
                this.tertiary = trimmed;
                if (!trimmed.isEmpty()) {
                    break;
                }
            }
        }
        return true;
    }

    /**
     * Clearing the lookahead makes the next hasNextLine advance instead of returning the same
     * line.
     */
    public String nextLine() throws IOException {
        if (!hasNextLine()) {
            throw new NoSuchElementException();
        }
        String line = (String) this.tertiary;
        this.tertiary = null;
        return line;
    }

    /**
     * Creates one track with type 5 under a freshly generated id and publishes the initial format
     * right away; consume needs both the adjuster and this output.
     */
    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        this.secondary = timestampAdjuster;
        idGenerator.generateNewId();
        TrackOutput output = extractorOutput.track(idGenerator.getTrackId(), 5);
        this.tertiary = output;
        output.format((Format) this.primary);
    }

    /**
     * Nothing is written until the adjuster reports both a last adjusted timestamp and an offset.
     * When the offset differs from the current format's, the updated format is published before
     * the sample so the output sees the offset first. The whole remaining payload then becomes one
     * sample with flags 1 and no encryption data.
     */
    @Override
    public void consume(ParsableByteArray sample) {
        ((TimestampAdjuster) this.secondary).getClass();
        TimestampAdjuster timestampAdjuster = (TimestampAdjuster) this.secondary;
        long sampleTimeUs;
        synchronized (timestampAdjuster) {
            sampleTimeUs = timestampAdjuster.getLastAdjustedTimestampUs();
        }
        TimestampAdjuster adjuster = (TimestampAdjuster) this.secondary;
        long offsetUs;
        synchronized (adjuster) {
            offsetUs = adjuster.getTimestampOffsetUs();
        }
        // -9223372036854775807L stands for an unset time.
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            Format format = (Format) this.primary;
            if (offsetUs != format.subsampleOffsetUs) {
                Format.Builder formatBuilder = format.buildUpon();
                formatBuilder.setSubsampleOffsetUs(offsetUs);
                Format updatedFormat = formatBuilder.build();
                this.primary = updatedFormat;
                ((TrackOutput) this.tertiary).format(updatedFormat);
            }
            int sampleSize = sample.bytesLeft();
            ((TrackOutput) this.tertiary).sampleData(sample, sampleSize);
            ((TrackOutput) this.tertiary).sampleMetadata(sampleTimeUs, 1, sampleSize, 0, null);
        }
    }

    /**
     * Leaves all three slots null.
     */
    public MediaStateHolder() {}
}
