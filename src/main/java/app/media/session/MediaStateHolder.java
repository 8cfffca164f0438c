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

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.lifecycle.y0_2;

import c1.e3_2;
import c1.i1_2;

import com.google.common.util.concurrent.FutureCallback;

import d5.b1_2;
import d5.c1_2;
import d5.h0_2;
import d5.q1_2;
import d5.w0;
import d5.w_2;
import d5.x_2;
import d5.y1_2;

import e6.o0_2;

import f3.d0_2;

import app.ads.m0_2;
import app.ads.q0_2;
import app.ads.y_2;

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
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import jf.z_2;

import l7.a0_2;
import l7.g0_2;

import lf.t_2;

import o.v_2;

import o7.d4_2;
import o7.e4_2;
import o7.f4_2;
import o7.n1_2;
import o7.p1_2;
import o7.r2_2;
import o7.s2;
import o7.z1_2;
import o7.z3_2;

import t.k0_2;

import collect.p0_2;
import collect.x0;

/**
 * The three slots are untyped. Each constructor fixes what they hold, and each method casts them
 * to one particular layout, so a method used on an instance built by a different constructor fails
 * with ClassCastException.
 */
public class MediaStateHolder implements t_2, b7.d_2, a0_2, n1.e_2, FutureCallback {
    public static MediaStateHolder sharedInstance;

    public Object primary;
    public Object secondary;
    public Object tertiary;

    public MediaStateHolder(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public MediaStateHolder(Context context, TypedArray typedArray) {
        primary = context;
        secondary = typedArray;
    }

    public static MediaStateHolder obtainStyledAttributes(
            Context context, AttributeSet set, int[] attrs, int defStyleRes) {
        TypedArray typedArray =
                context.obtainStyledAttributes(set, attrs, defStyleRes, 0);
        return new MediaStateHolder(context, typedArray);
    }

    /**
     * Ids not listed get the default, and slots a case leaves out stay null.
     */
    public MediaStateHolder(int id) {
        // The id selects which set of holders this instance starts with.
        switch (id) {
            case 6: {
                primary = new p7.x_2(16);
                long[] unused = k0_2.a;
                secondary = new t.d0_2();
                tertiary = new q0_2(4);
                break;
            }
            case 8: {
                long[] unused = k0_2.a;
                primary = new t.d0_2();
                break;
            }
            case 10:
                tertiary = new q0_2(4);
                break;
            case 13:
                primary = new WeakHashMap<>();
                secondary = new WeakHashMap<>();
                tertiary = new WeakHashMap<>();
                break;
            case 15:
                primary = new AtomicReference<>(k1.k.b);
                secondary = new Object();
                break;
            case 23:
                primary = new Object();
                break;
            default:
                primary = new p7.x_2(8);
                break;
        }
    }

    /**
     * Snapshot of the current value, compared later by hasPendingWork.
     */
    public MediaStateHolder(d0_2 state, MediaStateHolder parent) {
        primary = state;
        secondary = parent;
        tertiary = state.getValue();
    }

    public boolean isTrackCompatible(p1_2 track, e4_2 format) {
        checkThread();
        o7.h_2 trackGroupInfo = (o7.h_2) ((ArrayMap) this.secondary).get(track);
        if (trackGroupInfo != null) {
            ta.h0_2 commands = trackGroupInfo.d.a;
            format.getClass();
            if (commands.contains(format) || o7.d_2.n(format.b)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands the flags collected by addPendingAction to the queued action and resets them to
     * c1_2.b, so each flush carries only the flags gathered since the previous one. Unknown tracks
     * are ignored.
     */
    public void flushTrack(p1_2 track) {
        checkThread();
        o7.h_2 trackGroupInfo = (o7.h_2) ((ArrayMap) this.secondary).get(track);
        if (trackGroupInfo == null) {
            return;
        }

        c1_2 flags = trackGroupInfo.g;
        trackGroupInfo.g = c1_2.b;
        trackGroupInfo.c.add(new o7.f_2(this, track, flags));

        // Only one drain runs per track. If one is already running or waiting on a future, it
        // picks up the action just queued.
        if (!trackGroupInfo.f)
        {
            trackGroupInfo.f = true;
            drainPendingActions(trackGroupInfo);
        }
    }

    /**
     * The first registration for a key fills both maps: key to track in primary, track to info in
     * secondary. A repeat for the same key keeps the existing queue and output and only replaces
     * description and flags. It looks them up under the track stored first, not the one passed
     * now.
     */
    public void addTrack(Object prepareToPlay, p1_2 originalTrack, f4_2 description, c1_2 flags) {
        SimpleArrayMap playerWrappers = (ArrayMap) this.secondary;
        checkThread();
        p1_2 existingOriginal = getTrackForKey(prepareToPlay);
        if (existingOriginal == null) {
            ((ArrayMap) this.primary).put(prepareToPlay, originalTrack);
            q1_2 currentTracksGroupInfo = q1_2.a;
            y1_2 currentTracks = y1_2.b;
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
            trackGroupInfo.getClass();
            trackGroupInfo.d = description;
            trackGroupInfo.e = flags;
        }
    }

    public MediaStateHolder(String serializedMerged) {
        w_2 formatBuilder = new w_2();
        formatBuilder.n = w0.n("video/mp2t");
        formatBuilder.o = w0.n(serializedMerged);

        primary = new x_2(formatBuilder);
    }

    /**
     * The session is held weakly so this holder does not keep it alive. Once it has been
     * collected, methods that need it do nothing or return defaults.
     */
    public MediaStateHolder(z1_2 session) {
        primary = new ArrayMap(0);
        secondary = new ArrayMap(0);
        tertiary = new WeakReference(session);
    }

    /**
     * Only records the flag and queues the action; nothing runs until flushTrack is called for the
     * same track. Unknown tracks are ignored.
     */
    public void addPendingAction(p1_2 track, int packedEventModelIndex, o7.g_2 pendingAction) {
        checkThread();
        o7.h_2 session = (o7.h_2) ((ArrayMap) this.secondary).get(track);
        if (session == null)
            return;

        c1_2 flags = session.g;
        flags.getClass();

        b1_2 nextFlags
                = new b1_2(flags);
        nextFlags.a.a(packedEventModelIndex);
        session.g = nextFlags.c();

        session.c.add(pendingAction);
    }

    /**
     * Removes the entry from both maps and releases its output. The notification is posted on the
     * session's handler, and only while the session exists and l() is false.
     */
    public void removeTrack(p1_2 track) {
        checkThread();
        o7.h_2 trackGroupInfo = (o7.h_2) ((ArrayMap) this.secondary).remove(track);
        if (trackGroupInfo == null)
            return;

        ((ArrayMap) this.primary).remove(trackGroupInfo.a);
        trackGroupInfo.b.release();

        z1_2 session = (z1_2) ((WeakReference) this.tertiary).get();
        if (session != null && !session.l()) {
            m0_2.S(session.l, new o7.e_2(session, track, 0));
        }
    }

    /**
     * The future and listener entries are removed before any early return, so they never stay in
     * the maps when the session has ended or the result is rejected.
     */
    @Override
    public void onSuccess(Object value) {
        n1_2 result = (n1_2) value;
        Future<?> setMediaItemsFuture =
                (Future<?>) ((s2) this.tertiary).g.remove((p7.m0_2) this.primary);
        int i = s2.B;
        List<r2_2> setMediaItemsFutureListeners =
                (List<r2_2>) ((s2) this.tertiary).h.remove((p7.m0_2) this.primary);

        if (((s2) this.tertiary).i.l())
            return;

        if (result == null || !result.a)
            return;

        ((s2) this.tertiary).f.addTrack(
                ((p1_2) this.secondary).a,
                (p1_2) this.secondary,
                result.b,
                result.c);

        z1_2 session = ((s2) this.tertiary).i;
        p1_2 mediaItem = (p1_2) this.secondary;
        if (!session.A || !z1_2.m(mediaItem)) {
            session.e.getClass();
        }

        s2 mediaSessionStub = ((s2) this.tertiary);
        Handler handler = mediaSessionStub.l;
        p1_2 mediaItem1 = (p1_2) this.secondary;
        long keepAliveTimeoutMs = mediaSessionStub.t;
        // Removing the earlier message first restarts the timeout. Each item then has at most one
        // pending 1001 message, due keepAliveTimeoutMs after the latest success.
        handler.removeMessages(1001, mediaItem);
        handler.sendMessageDelayed(handler.obtainMessage(1001, mediaItem),
                keepAliveTimeoutMs);

        if (setMediaItemsFutureListeners == null) return;
        // A RemoteException from one listener is logged and the remaining listeners are still
        // called.
        for (r2_2 listener : setMediaItemsFutureListeners) {
            try {
                listener.a(mediaItem1);
            } catch (RemoteException e) {
                g5.a_2.n("MediaSessionLegacyStub", "Exception in " + mediaItem, e);
            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
        ((s2) this.tertiary).g.remove((p7.m0_2) this.primary);
        int i = s2.B;
        ((s2) this.tertiary).h.remove((p7.m0_2) this.primary);
    }

    /**
     * Runs queued actions back to back while each returned future is already done, and stops at
     * the first one still pending, attaching a listener that continues the drain later. The f flag
     * is cleared only when the queue is found empty, so it stays set while a future is outstanding
     * and flushTrack will not start a second drain in parallel.
     */
    public void drainPendingActions(o7.h_2 trackGroupInfo) {
        z1_2 session = (z1_2) ((WeakReference) this.tertiary).get();
        if (session == null)
            return;

        checkThread();

        ya.a0_2 future;
        do {
            o7.g_2 pendingAction = (o7.g_2) trackGroupInfo.c.poll();
            if (pendingAction == null) {
                trackGroupInfo.f = false;
                return;
            }

            AtomicReference setTracksFuture = new AtomicReference<>();
            getTrackForKey(trackGroupInfo.a);
            setTracksFuture.set(pendingAction.run());

            future = (ya.a0_2) setTracksFuture.get();
        } while (future.isDone());

        // Continue draining once the pending action has completed.
        m5.y_2 listener = new m5.y_2(
                this, session, trackGroupInfo, 3);
        future.a(ya.s_2.INSTANCE, listener);
    }

    /**
     * The previous runnable is run directly before the new one is posted at the front of the
     * queue, so an earlier event is handled before a later one that overtakes it.
     */
    public void postAtFrontOfQueue2(androidx.lifecycle.p_2 event) {
        y0_2 prev = (y0_2) this.tertiary;
        if (prev != null) {
            prev.run();
        }
        y0_2 next = new y0_2((androidx.lifecycle.a0_2) this.primary, event);
        this.tertiary = next;
        ((Handler) this.secondary).postAtFrontOfQueue(next);
    }

    /**
     * The cache is keyed on the identity of the object returned by LocaleList.getDefault(), not on
     * its contents, so a new but equal object still rebuilds the list. With the holder from
     * constructor id 10, primary and secondary start null, so the first call always builds.
     */
    public i3.b_2 getLocaleList() {
        LocaleList platformLocales = LocaleList.getDefault();
        synchronized ((q0_2) this.tertiary) {
            if (this.secondary == null || platformLocales != (LocaleList) this.primary) {
                int platformLocalesSize = platformLocales.size();
                ArrayList<i3.a_2> languageTags =
                        new ArrayList<>(platformLocalesSize);
                for (int i = 0; i < platformLocalesSize; i++) {
                    languageTags.add(new i3.a_2(platformLocales.get(i)));
                }
                i3.b_2 localeList = new i3.b_2(languageTags);

                this.primary = platformLocales;
                this.secondary = localeList;
                return localeList;
            }
            // secondary is non-null, and getDefault() returned the same LocaleList as last time.
            return (i3.b_2) this.secondary;
        }
    }

    /**
     * Bit 0 is always set on the flags passed on, whatever the caller gives.
     */
    public void writeSubtitle(z_2 line, int flagWantFileSize, int flag) {
        jf.p_2.c((hf.a_2) this.secondary, line.B(), (jf.g_2) this.tertiary, flagWantFileSize | 1);
    }

    public void writeStyledCue(jf.n_2 cue, int flag) {
        cue.M((hf.a_2) this.secondary, (jf.g_2) this.tertiary);
    }

    public void writeTextCue(jf.n_2 cue, int flag) {
        cue.t((hf.a_2) this.secondary, (jf.g_2) this.tertiary);
    }

    public void writeBitmapCue(jf.r_2 cue, int flag) {
        cue.t((hf.a_2) this.secondary, (jf.g_2) this.tertiary);
    }

    /**
     * Starts a new line, then indents by depth times settings.e, capped at settings.f unless that
     * is -1. Example: depth 3 with e = 4 gives 12 spaces; with f = 10 it gives 10.
     */
    public void writeIndent(int i) {
        hf.a_2 sb = ((hf.a_2) this.secondary).a('\n');
        jf.g_2 settings = (jf.g_2) this.tertiary;
        int width = i * settings.e;
        int maxPaddingWidth = settings.f;
        int index = 0;
        gf.g_2.w("width must be >= 0", width >= 0);
        gf.g_2.x(maxPaddingWidth >= -1);
        if (maxPaddingWidth != -1) {
            width = Math.min(width, maxPaddingWidth);
        }
        // Short paddings come from a prebuilt table of 21 entries.
        String[] padding = hf.h_2.a;
        String indent;
        // Widths 0 to 20 index the table directly; wider indents are built as a fresh run of
        // spaces.
        if (width < 21) {
            indent = padding[width];
        } else {
            char[] chars = new char[width];
            for (; index < width; index++) {
                chars[index] = ' ';
            }
            indent = String.valueOf(chars);
        }
        sb.b(indent);
    }

    @Override
    public void g(jf.s_2 cue, int i) {
        // This is an exact class match, so subclasses of z_2 go to the later branches. Anything
        // that is not a jf.n_2 is cast to jf.r_2.
        if (cue.getClass() == z_2.class) {
            writeSubtitle((z_2) cue, 0, i);
        } else if (cue instanceof jf.n_2) {
            writeTextCue((jf.n_2) cue, i);
        } else {
            writeBitmapCue((jf.r_2) cue, i);
        }
    }

    @Override
    public void c(jf.s_2 cue, int i) {
        if (cue instanceof jf.n_2) {
            writeStyledCue((jf.n_2) cue, i);
        }
    }

    /**
     * Returns null when the attribute has no resource id or the context is restricted. The
     * TypedValue is created once and reused on later calls.
     */
    public Typeface getFontAttr(int index, int size, d3.e_2 holder) {
        int id = ((TypedArray) this.secondary).getResourceId(index, 0);
        if (id != 0) {
            if (this.tertiary == null) {
                this.tertiary = new TypedValue();
            }
            Context context = (Context) this.primary;
            TypedValue value = (TypedValue) this.tertiary;
            ThreadLocal unused = x3.k.a;
            if (!context.isRestricted()) {
                return x3.k.b(context, id, value, size, holder, true);
            }
        }
        return null;
    }

    /**
     * A resource id is resolved through a.a_2.s. An attribute without one, such as a literal
     * color, is read from the TypedArray itself.
     */
    public Drawable getDrawableAttr(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        int resourceId;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            return a.a_2.s(resourceId, (Context) this.primary);
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Unlike getDrawableAttr, this returns null when the attribute has no resource id. The lookup
     * holds the lock of the shared v_2 instance.
     */
    public Drawable getCachedDrawableAttr(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        int resourceId;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            v_2 resources = v_2.a();
            Context context = (Context) this.primary;
            synchronized (resources) {
                return resources.a.d(resourceId, context, true);
            }
        }
        return null;
    }

    /**
     * Falls back to the TypedArray when the id is missing or the lookup returns null.
     */
    public ColorStateList getColorStateListAttr(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        int resourceId;
        ColorStateList colorStateList;

        return typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0
                && (colorStateList =
                a.a_2.q(resourceId, (Context) this.primary)) != null
                ? colorStateList
                : typedArray.getColorStateList(index);
    }

    /**
     * After this, no attribute getter on this holder may be called, since they all read the
     * recycled TypedArray.
     */
    public void recycleAttributes() {
        ((TypedArray) this.secondary).recycle();
    }

    public d4_2 getTrackOutput(p1_2 track) {
        checkThread();
        o7.h_2 trackGroupInfo =
                (o7.h_2) ((ArrayMap) this.secondary).get(track);
        return trackGroupInfo != null ? trackGroupInfo.b : null;
    }

    public boolean containsTrack(p1_2 track) {
        checkThread();
        return ((ArrayMap) this.secondary).get(track) != null;
    }

    public boolean isTrackSelected(p1_2 track, int trackType) {
        checkThread();
        o7.h_2 trackGroupInfo =
                (o7.h_2) ((ArrayMap) this.secondary).get(track);
        z1_2 session = (z1_2) ((WeakReference) this.tertiary).get();
        if (trackGroupInfo != null
                && trackGroupInfo.e.a(trackType)
                && session != null) {
            session.x();
            if (session.t.h().a(trackType)) return true;
        }
        return false;
    }

    /**
     * The main thread writes its own slot without locking. Other threads update under the lock on
     * secondary: an existing slot is overwritten in place, while a new thread gets a new table
     * from b() that replaces the reference.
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
     * Reads the current table without the lock. A thread that never stored a value gets null.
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
     * mediaItem.b must not be null. A session is reused while the configuration stays equal and
     * replaced when it changes. No configuration yields n5.p_2.a and leaves the cache alone.
     */
    public n5.p_2 getDrmSession(d5.p0_2 mediaItem) {
        mediaItem.b.getClass();
        h0_2 drmConfiguration = mediaItem.b.c;
        if (drmConfiguration == null) {
            return n5.p_2.a;
        }

        Object obj = this.primary;

        n5.g_2 drmSession;

        synchronized (obj) {
            if (!drmConfiguration.equals((h0_2) this.secondary)) {
                this.secondary = drmConfiguration;
                this.tertiary = createDrmSession(drmConfiguration);
            }
            drmSession = (n5.g_2) this.tertiary;
            drmSession.getClass();
        }
        return drmSession;
    }

    /**
     * Compares by reference against the value captured in the constructor, then asks the parent
     * chain; a null parent ends the walk.
     */
    public boolean hasPendingWork() {
        if (((e3_2) this.primary).getValue() != this.tertiary) {
            return true;
        }
        MediaStateHolder pendingInsets = (MediaStateHolder) this.secondary;
        return pendingInsets != null && pendingInsets.hasPendingWork();
    }

    /**
     * The listener must have been registered; an unknown one throws NullPointerException before
     * any count changes.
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

    public void unregisterEntry() {
        t.d0_2 entriesByKey = (t.d0_2) this.primary;
        String key = (String) this.secondary;
        List entries = (List) entriesByKey.k(key);
        if (entries != null) {
            entries.remove((md.a_2) this.tertiary);
        }
        // The list is put back only while it still holds entries.
        Collection remaining = (Collection) entries;
        if (remaining != null && !remaining.isEmpty()) {
            entriesByKey.m(key, entries);
        }
    }

    // Must be called on the session's application thread.
    public void checkThread()
    {
        // Once the session is gone there is nothing to compare against, and the check is skipped.
        z1_2 session = (z1_2) ((WeakReference)this.tertiary).get();

        if (session != null)
            ea.a_2.y(Looper.myLooper() == session.l.getLooper());
    }

    public ta.m0_2 getTracks() {
        checkThread();
        return ta.m0_2.k(((ArrayMap) this.primary).values());
    }

    public p1_2 getTrackForKey(Object originalTrack) {
        checkThread();
        return (p1_2) ((ArrayMap) this.primary).get(originalTrack);
    }

    /**
     * Side files sit next to the base file: "data.xml" uses "data.xml.new" for writing and
     * "data.xml.bak" as backup.
     */
    public MediaStateHolder(File file)
    {
        primary = file;
        secondary = new File(file.getPath() + ".new");
        tertiary = new File(file.getPath() + ".bak");
    }

    /**
     * Discards the ".new" file after closing it, leaving the base file as it was. A null stream
     * does nothing.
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
     * The data is synced before the rename, so the file that replaces the base already holds it on
     * disk. A null stream does nothing; sync, close and rename failures are only logged.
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
     * Writes go to the ".new" file only, and the base file is untouched until finishWrite. A
     * missing parent directory is created and the open is retried once.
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

    public static void replaceFile(File from, File to) {
        // renameTo cannot replace a directory, so one at the target is deleted first. File.delete
        // only succeeds on an empty directory.
        if (to.isDirectory() && !to.delete()) {
            Log.e("AtomicFile", "Failed to delete file which is a directory " + to);
        }
        if (!from.renameTo(to)) {
            Log.e("AtomicFile", "Failed to rename " + from + " to " + to);
        }
    }

    /**
     * Every header key and value must be non-null. The key set id is copied, so later changes to
     * the configuration's array do not reach the session.
     */
    public static n5.g_2 createDrmSession(h0_2 drmConfiguration) {
        i1_2 manager =
                new i1_2(3);
        b6.e_2 requestHeaders = new b6.e_2(drmConfiguration.b == null ? null : drmConfiguration.b.toString(), drmConfiguration.f,
                manager);

        p0_2 licenseServerHeaders = drmConfiguration.c;
        // The entry view is built once and stored on the header map for later calls.
        x0 licenseServerEntries =
                licenseServerHeaders.b == null
                        ? (licenseServerHeaders.b = licenseServerHeaders.b())
                        : licenseServerHeaders.b;

        Iterator entryIterator = licenseServerEntries.h_3();
        while (entryIterator.hasNext()) {
            Map.Entry pairs = (Map.Entry) entryIterator.next();
            String key = (String) pairs.getKey();
            String value = (String) pairs.getValue();
            key.getClass();
            value.getClass();
            HashMap requestProperties = (HashMap) requestHeaders.e;
            synchronized (requestProperties) {
                ((HashMap) requestHeaders.e).put(key, value);
            }
        }

        HashMap optionalKeyRequestParameters = new HashMap<>();
        int unused = d5.n_2.a;
        r7.b_2 loadErrorHandlingPolicy = new r7.b_2();
        UUID scheme = drmConfiguration.a;
        scheme.getClass();
        boolean multiSession = drmConfiguration.d;
        boolean playClearSamplesWithoutKeys = drmConfiguration.e;
        int[] trackTypes = od.a_2.I(drmConfiguration.g);
        // Only track types 1 and 2 are accepted here.
        for (int trackType : trackTypes) {
            boolean supported = true;
            if (trackType != 2 && trackType != 1) {
                supported = false;
            }
            ea.a_2.o(supported);
        }
        int[] clearContentTrackTypes = (int[]) trackTypes.clone();

        n5.g_2 drmSession = new n5.g_2(scheme,
                requestHeaders, optionalKeyRequestParameters, multiSession,
                clearContentTrackTypes,
                playClearSamplesWithoutKeys, loadErrorHandlingPolicy);

        byte[] playerWrappers = drmConfiguration.h;

        byte[] sessionId = playerWrappers != null ? Arrays.copyOf(playerWrappers, playerWrappers.length)
                : null;

        ea.a_2.y(drmSession.m.isEmpty());
        drmSession.v = sessionId;
        return drmSession;
    }

    @Override
    public int l() { return ((long[]) this.tertiary).length; }

    /**
     * index must be from 0 to l() - 1.
     */
    @Override
    public long e(int index) {
        long[] eventTimesUs = (long[]) this.tertiary;
        ea.a_2.o(index >= 0);
        ea.a_2.o(index < eventTimesUs.length);
        return eventTimesUs[index];
    }

    @Override
    public int a(long timeUs) {
        int index = m0_2.b((long[]) this.tertiary, timeUs, false);
        if (index < ((long[]) this.tertiary).length) {
            return index;
        }
        return -1;
    }

    @Override
    public List h(long timeUs) {
        List cues = (List) this.primary;
        ArrayList<f5.b_2> textCues = new ArrayList<>();
        ArrayList<k7.c_2> definitelyInBandCues = new ArrayList<>();

        for (int q = 0; q < cues.size(); ++q) {
            long[] cueTimesUs = (long[]) this.secondary;
            // Times are stored in start/end pairs, cue q at 2q and 2q+1, with the end excluded.
            // Example: with times {0, 1000, 500, 2000}, both cues are active at 800 and only cue 1
            // at 1000.
            if (cueTimesUs[q * 2] <= timeUs && timeUs < cueTimesUs[q * 2 + 1]) {
                k7.c_2 cue = (k7.c_2) cues.get(q);
                f5.b_2 textCue = cue.a;
                // -3.4028235E38F marks a cue without a line of its own
                if (textCue.e == -3.4028235E38F) {
                    definitelyInBandCues.add(cue);
                } else {
                    textCues.add(textCue);
                }
            }
        }

        Collections.sort(definitelyInBandCues, new c1.u_2(10));
        // After sorting, the q-th line-less cue gets line -1 - q: the first gets -1, the second
        // -2.
        for (int q = 0; q < definitelyInBandCues.size(); ++q) {
            f5.b_2 cueValue = definitelyInBandCues.get(q).a;
            CharSequence charSequence = cueValue.a;
            Bitmap bitmap = cueValue.d;
            Layout.Alignment alignment = cueValue.b;
            Layout.Alignment alignment2 = cueValue.c;
            int lineAnchor = cueValue.g;
            float position = cueValue.h;
            int positionAnchor = cueValue.i;
            int textSizeType = cueValue.n;
            float textSize = cueValue.o;
            float size = cueValue.j;
            float bitmapHeight = cueValue.k;
            boolean windowColorSet = cueValue.l;
            int windowColor = cueValue.m;
            int verticalType = cueValue.p;
            float shearDegrees = cueValue.q;
            int zIndex = cueValue.r;

            // Cues without a line are stacked upwards, one line each
            textCues.add(new f5.b_2(charSequence, alignment, alignment2,
                    bitmap, -1 - q, 1, lineAnchor, position, positionAnchor, textSizeType, textSize,
                    size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees, zIndex));
        }
        return textCues;
    }

    public MediaStateHolder(ArrayDeque pending, BufferedReader reader)
    {
        secondary = pending;
        primary = reader;
    }

    /**
     * The lookahead is kept in tertiary, so repeated calls do not consume lines. Lines from the
     * pending deque are returned as they are, without trimming or skipping blanks, and a null in
     * the deque throws NullPointerException.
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
     * Clears the lookahead so the next call advances.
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
     * The format built in the constructor is sent to the new output straight away.
     */
    @Override
    public void d(g5.k0_2 timestampAdjuster, e6.u_2 extractorOutput, g0_2 idGenerator) {
        this.secondary = timestampAdjuster;
        idGenerator.a();
        idGenerator.b();
        o0_2 output = extractorOutput.p(idGenerator.d, 5);
        this.tertiary = output;
        output.f((x_2) this.primary);
    }

    /**
     * Samples are dropped while the time or the offset is unset.
     */
    @Override
    public void b(y_2 sample) {
        ((g5.k0_2) this.secondary).getClass();
        String unused = m0_2.a;
        g5.k0_2 timestampAdjuster = (g5.k0_2) this.secondary;
        long sampleTimeUs;
        synchronized (timestampAdjuster) {
            long lastTimestampUs = timestampAdjuster.c;
            sampleTimeUs = lastTimestampUs != -9223372036854775807L
                    ? lastTimestampUs + timestampAdjuster.b
                    : timestampAdjuster.d();
        }
        g5.k0_2 adjuster = (g5.k0_2) this.secondary;
        long offsetUs;
        synchronized (adjuster) {
            offsetUs = adjuster.b;
        }
        // -9223372036854775807L stands for an unset time.
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            x_2 format = (x_2) this.primary;
            // The format is sent again only when the offset changes, not for every sample.
            if (offsetUs != format.u) {
                w_2 formatBuilder = format.a();
                formatBuilder.t = offsetUs;
                x_2 updatedFormat = new x_2(formatBuilder);
                this.primary = updatedFormat;
                ((o0_2) this.tertiary).f(updatedFormat);
            }
            int sampleSize = sample.a();
            ((o0_2) this.tertiary).e(sampleSize, sample);
            ((o0_2) this.tertiary).a(sampleTimeUs, 1, sampleSize, 0, null);
        }
    }

    public MediaStateHolder() {}
}
