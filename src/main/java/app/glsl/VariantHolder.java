/*
 * Holds three untyped slots (first, second, third) and a kind code, and gives the slots a meaning
 * according to the constructor that filled them. Each instance method casts the slots to the types
 * its role expects, so a method works only on an instance built for that role; on any other
 * instance it fails at a cast or on a null slot. The roles include OpenGL texture and asset
 * caching keyed by name, styled-attribute lookups over a Context and TypedArray, keyset building
 * and checking, timed caption cues, pools of entries with eviction and counters, emoji sequence
 * matching, and key-style registration. Setters such as setKeySize and setTagSize fill slots that
 * buildTagParams reads later. createRenderTexture, loadFpTexture, openAsset and deleteTexture all
 * work on the same two name-keyed maps.
 */
package app.glsl;

import B2.g;

import app.core.FragmentStore;

import F1.n_2;

import app.gl.ResourceCacheEntry;

import J.A_2;

import Q0.p_2;

import R0.I0_2;
import R0.W0_2;
import R0.Y0_2;
import R0.o_2;
import R0.r_2;

import U0.I_2;

import V0.h_2;
import V0.j_2;

import V2.k_2;

import a3.l_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;

import androidx.emoji2.text.v_2;

import com.google.android.gms.internal.ads.A6;
import com.google.android.gms.internal.ads.AB;
import com.google.android.gms.internal.ads.Ah;
import com.google.android.gms.internal.ads.Aq;
import com.google.android.gms.internal.ads.Bh;
import com.google.android.gms.internal.ads.Bq;
import com.google.android.gms.internal.ads.CA;
import com.google.android.gms.internal.ads.DA;
import com.google.android.gms.internal.ads.Eq;
import com.google.android.gms.internal.ads.Er;
import com.google.android.gms.internal.ads.Fq;
import com.google.android.gms.internal.ads.Fr;
import com.google.android.gms.internal.ads.GA;
import com.google.android.gms.internal.ads.Gk;
import com.google.android.gms.internal.ads.H7;
import com.google.android.gms.internal.ads.HA;
import com.google.android.gms.internal.ads.Hm;
import com.google.android.gms.internal.ads.Hr;
import com.google.android.gms.internal.ads.Hx;
import com.google.android.gms.internal.ads.Hy;
import com.google.android.gms.internal.ads.Iw;
import com.google.android.gms.internal.ads.Jr;
import com.google.android.gms.internal.ads.Jt;
import com.google.android.gms.internal.ads.Jx;
import com.google.android.gms.internal.ads.Jy;
import com.google.android.gms.internal.ads.Ka;
import com.google.android.gms.internal.ads.Lw;
import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.M_2;
import com.google.android.gms.internal.ads.Mr;
import com.google.android.gms.internal.ads.Mw;
import com.google.android.gms.internal.ads.Mx;
import com.google.android.gms.internal.ads.Oy;
import com.google.android.gms.internal.ads.P_2;
import com.google.android.gms.internal.ads.Py;
import com.google.android.gms.internal.ads.QA;
import com.google.android.gms.internal.ads.Ry;
import com.google.android.gms.internal.ads.Sr;
import com.google.android.gms.internal.ads.Sw;
import com.google.android.gms.internal.ads.T1_2;
import com.google.android.gms.internal.ads.Tg;
import com.google.android.gms.internal.ads.Th;
import com.google.android.gms.internal.ads.Us;
import com.google.android.gms.internal.ads.Vd;
import com.google.android.gms.internal.ads.W7;
import com.google.android.gms.internal.ads.Wd;
import com.google.android.gms.internal.ads.Wr;
import com.google.android.gms.internal.ads.Xd;
import com.google.android.gms.internal.ads.Ya;
import com.google.android.gms.internal.ads.Yd;
import com.google.android.gms.internal.ads.Yo;
import com.google.android.gms.internal.ads.Za;
import com.google.android.gms.internal.ads.Zy;
import com.google.android.gms.internal.ads.ag;
import com.google.android.gms.internal.ads.az;
import com.google.android.gms.internal.ads.b5;
import com.google.android.gms.internal.ads.bb;
import com.google.android.gms.internal.ads.bz;
import com.google.android.gms.internal.ads.c7;
import com.google.android.gms.internal.ads.cp;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.dx;
import com.google.android.gms.internal.ads.eB;
import com.google.android.gms.internal.ads.ec;
import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.g0_2;
import com.google.android.gms.internal.ads.h7;
import com.google.android.gms.internal.ads.i7;
import com.google.android.gms.internal.ads.i8;
import com.google.android.gms.internal.ads.ix;
import com.google.android.gms.internal.ads.j3;
import com.google.android.gms.internal.ads.jj;
import com.google.android.gms.internal.ads.jn;
import com.google.android.gms.internal.ads.jx;
import com.google.android.gms.internal.ads.kx;
import com.google.android.gms.internal.ads.mr;
import com.google.android.gms.internal.ads.nx;
import com.google.android.gms.internal.ads.nz;
import com.google.android.gms.internal.ads.og;
import com.google.android.gms.internal.ads.qx;
import com.google.android.gms.internal.ads.ro;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.sH;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.ads.sx;
import com.google.android.gms.internal.ads.tr;
import com.google.android.gms.internal.ads.u8;
import com.google.android.gms.internal.ads.u_2;
import com.google.android.gms.internal.ads.uf;
import com.google.android.gms.internal.ads.uq;
import com.google.android.gms.internal.ads.ut;
import com.google.android.gms.internal.ads.v6;
import com.google.android.gms.internal.ads.vr;
import com.google.android.gms.internal.ads.wA;
import com.google.android.gms.internal.ads.wg;
import com.google.android.gms.internal.ads.wr;
import com.google.android.gms.internal.ads.x6;
import com.google.android.gms.internal.ads.xa;
import com.google.android.gms.internal.ads.xr;
import com.google.android.gms.internal.ads.y2_2;
import com.google.android.gms.internal.ads.yF;
import com.google.android.gms.internal.ads.ya;
import com.google.android.gms.internal.ads.z1_2;
import com.google.android.gms.internal.ads.z2_2;

import e.G_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import k.S_2;
import k.t_2;

/**
 * Implements several callback interfaces at once. Which of their methods make sense for an
 * instance depends on the slots its constructor filled, and some methods also branch on kind.
 */
public final class VariantHolder
        implements h1.a_2,
        T1_2,
        n1.b_2,
        Yd,
        Lw,
        uf,
        Hr,
        Fq
{
    public static VariantHolder sharedInstance,secondaryInstance;

    /**
     * Set exactly once, by whichever constructor ran. j() returns null for kind 20, and toString()
     * prints keyset info only for kind 23; every other method ignores kind and relies on the slot
     * types instead.
     */
    public final int kind;

    /**
     * Untyped storage whose meaning depends on the role. For example, the texture methods read
     * third as a name-to-handle map and second as a name-to-ResourceCacheEntry map, while the
     * attribute helpers read first as a Context and second as a TypedArray.
     */
    public Object first,second,third;

    /**
     * Kind code constructor. Kind 22 sets up a task deque and an executor, kind 24 leaves all
     * slots null, and kind 26 stores Hx.y in third so that buildTagParams has a value for its
     * third argument. Any other code leaves every slot at its default null.
     */
    public VariantHolder(int i) {
        this.kind = i;
        switch (i) {
            case 22:
                this.second = new ArrayDeque<Runnable>();
                this.third = null;
                LinkedBlockingQueue<Runnable> takeQueue = new LinkedBlockingQueue<>();
                // Core and maximum size are both 1 and the queue is unbounded, so the pool never
                // grows past one thread. Submitted tasks therefore run one at a time, in the order
                // they were submitted.
                this.first = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, takeQueue);
                break;

            case 24:

                this.first = null;
                this.second = null;
                this.third = null;
                break;

            case 26:

                this.first = null;
                this.second = null;
                this.third = Hx.y;

            default:
                break;
        }
    }
    /**
     * Kind 3. The argument order differs from the slot order: the Context goes into first and the
     * source into second.
     */
    public VariantHolder(
            W7 source,
            Context applicationContext,
            Uri uri)
    {
        this.kind=3;
        this.second=source;
        this.first=applicationContext;
        this.third=uri;
    }
    /**
     * Kind 14. The callback goes into first, the source into second and the options into third.
     */
    public VariantHolder(
            Za source,
            Ya options,
            bb callback)
    {
        this.kind=14;
        this.second=source;
        this.third=options;
        this.first=callback;
    }
    /**
     * General-purpose two-slot form and leaves third null. obtain() uses it with kind 29, placing
     * a Context in first and a TypedArray in second; loadTypeface later fills third lazily.
     */
    public VariantHolder(
            Object first,
            int kind,
            Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    /**
     * The first parameter is stored in third, not first. Callers must pass the arguments in the
     * order of the parameter list, not in slot order.
     */
    public VariantHolder(
            Object third,
            Object first,
            Object second,
            int kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    /**
     * Stores the arguments in slot order. The boolean only tells this overload apart from the
     * four-argument one, and its value is never read. buildKeyset uses this form with kind 23: the
     * keyset proto, the parsed key list, and the annotations.
     */
    public VariantHolder(
            Object first,
            Object second,
            Object third,
            int kind,
            boolean overloadMarker)
    {
        this.kind = kind;

        this.first = first;
        this.second = second;
        this.third = third;
    }
    /**
     * Kind 25. Holds the primitive map built in j(), the primary entry and the annotations. The
     * class argument is accepted but kept in no slot.
     */
    public VariantHolder(
            HashMap entries,
            az primary,
            Hy annotations,
            Class primitiveClass)
    {
        this.kind = 25;
        this.first = entries;
        this.second = primary;
        this.third = annotations;
    }
    /**
     * Kind 20. first must be a pool holder whose second slot is a vr, because loadCached casts
     * pools.second to vr. second is the executor that runs every stage in loadCached. j() returns
     * null for this kind.
     */
    public VariantHolder(
            VariantHolder poolCollection,
            Sw executor)
    {
        this.kind = 20;
        this.third = new jj(26, (byte) 0);
        this.first = poolCollection;
        this.second = executor;
    }
    /**
     * Kind 0. Keeps the Context plus two single-thread executors: the scheduler in second runs the
     * periodic task, and the executor in third runs the work submitted by b().
     */
    public VariantHolder(Context context)
    {
        this.kind=0;
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        this.second = scheduler;
        this.third = Executors.newSingleThreadExecutor();
        this.first = context;
        // runs the task right away and then once a day
        scheduler.scheduleAtFixedRate(new J0.a_2(29, this), 0L, 86400L, TimeUnit.SECONDS);
    }
    /**
     * Kind 6. Caches the package name in second. This happens once at construction, so later reads
     * do not call back into the Context.
     */
    public VariantHolder(
            Context androidAppContext,
            V0.a_2 info)
    {
        this.kind=6;
        this.first = androidAppContext;
        this.second = androidAppContext.getPackageName();
        this.third = info.o;
    }
    /**
     * Kind 21, the pool collection used by putEntry and logPoolState. first maps each key to its
     * pool and gets an initial capacity of collection.s. second keeps the configuration (limits
     * and eviction mode), and third holds the counters.
     */
    public VariantHolder(vr collection)
    {
        this.kind = 21;
        this.first = new ConcurrentHashMap(collection.s);
        this.second = collection;
        this.third = new tr();
    }
    /**
     * Kind 23 with the Hy.b annotations. toString() and j() read the keyset from first and the key
     * list from second.
     */
    public VariantHolder(
            DA keys,
            List<kx> primitiveWrappers)
    {
        this.kind=23;
        this.first = keys;
        this.second = primitiveWrappers;
        this.third = Hy.b;
    }
    /**
     * Kind 7, timed cues. second stores each cue's start and end as a pair, in list order; third
     * holds the same times sorted. For example, cues (0,500) and (200,300) give second =
     * [0,500,200,300] and third = [0,200,300,500].
     */
    public VariantHolder(ArrayList arrayList)
    {
        this.kind=7;
        // Copies the list before wrapping it, so later changes to the caller's list cannot shift
        // cue indices out of step with the times arrays.
        this.first = Collections.unmodifiableList(new ArrayList(arrayList));
        this.second = new long[(arrayList.size() * 2)];
        for (int i = 0; i < arrayList.size(); i++) {
            y2_2 cueInfo = (y2_2) arrayList.get(i);
            long[] times = (long[]) this.second;

            times[i * 2] = cueInfo.b;
            times[(i * 2) + 1] = cueInfo.c;
        }
        long[] times = (long[]) this.second;
        long[] sortedTimes = Arrays.copyOf(times, times.length);
        this.third = sortedTimes;
        // Sorts the array object already stored in third, so third is the sorted copy while second
        // keeps the unsorted per-cue pairs that c(time) reads.
        Arrays.sort(sortedTimes);
    }
    /**
     * Kind 8. second gets one empty track slot per format in the list; applyCaptions fills it at
     * the same indices.
     */
    public VariantHolder(List list)
    {
        this.kind = 8;
        this.first = list;
        this.second = new g0_2[list.size()];
        this.third = new sH(new Jt(4, this));
    }
    /**
     * Kind 27. The two processors are stored both in the two-element array in first and directly
     * in second and third, so a change made through either path is seen through the other.
     */
    public VariantHolder(og[] processors)
    {
        this.kind=27;
        yF firstProcessor = new yF();
        firstProcessor.m = 0;
        firstProcessor.o = 0;
        firstProcessor.p = 0;
        // Sets n to the same value as q, so both fields start from Yo.f.
        firstProcessor.q=Yo.f;
        firstProcessor.n=firstProcessor.q;

        Tg secondProcessor = new Tg();
        secondProcessor.c = 1.0f;
        secondProcessor.d = 1.0f;
        ag format = ag.e;
        secondProcessor.e = format;
        secondProcessor.f = format;
        secondProcessor.g = format;
        secondProcessor.h = format;
        // k and m both reference the shared og.a buffer, and l is a short view of that same
        // buffer, so all three start out consistent with each other.
        ByteBuffer emptyBuffer = og.a;
        secondProcessor.k = emptyBuffer;
        secondProcessor.l = emptyBuffer.asShortBuffer();
        secondProcessor.m = emptyBuffer;
        secondProcessor.b = -1;

        this.first = new og[2];
        System.arraycopy(processors, 0, (og[])this.first, 0, 0);
        this.second = firstProcessor;
        this.third = secondProcessor;
        ((og[])this.first)[0] = firstProcessor;
        ((og[])this.first)[1] = secondProcessor;
    }
    /**
     * Kind 4, key-style registry. The default style is registered under "<empty>" and also kept in
     * third. parseStyle falls back to "<empty>" as the parent name, and getKeyStyle returns third
     * when an element names no style.
     */
    public VariantHolder(mr resolver) {
        this.kind = 4;
        this.first = new HashMap();
        this.second = resolver;
        Map map = (Map) this.first;
        this.third = new k_2(resolver);
        map.put("<empty>", (k_2) third);
    }
    public VariantHolder(Runnable runnable)
    {
        this.kind = 2;
        this.second = new CopyOnWriteArrayList();
        this.third = new HashMap();
        this.first = runnable;
    }
    public VariantHolder(
            Context application,
            LocationManager locationManager)
    {
        this.kind=28;
        this.third=new G_2();
        this.first=application;
        this.second=locationManager;
    }
    /**
     * Kind 5, emoji matching. second must be set before the loop below runs, because segment()
     * reads its tertiary field as the root of the lookup tree. Each code-point array in the set is
     * matched once with maxLen 1 and the skip check turned off, so each string yields at most one
     * span.
     */
    public VariantHolder(
            FragmentStore fragmentStore,
            a2.e_2 factory,
            androidx.emoji2.text.d_2 glyphChecker,
            Set set)
    {
        this.kind=5;
        this.first=factory;
        this.second=fragmentStore;
        this.third=glyphChecker;
        if (!set.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) set) {
                String str = new String(codePoints, 0, codePoints.length);
                I0_2 i0_ = new I0_2(str);
                segment(str,0,str.length(),1,true,i0_);
            }
        }
    }
    /**
     * Builds a one-key keyset from the given parameters. The new key becomes the primary, receives
     * a random nonzero ID, and is stored both as a serialized key proto and as a parsed key
     * object. The result is a kind 23 holder: the keyset proto in first, the parsed keys in second
     * in the same order, and the builder's annotations in third.
     */
    public static final VariantHolder buildKeyset(nx parameters) throws GeneralSecurityException {
        F1.k_2 keysetBuilder = new F1.k_2(8);
        jx newEntry = new jx(parameters);
        // The random-ID marker is compared by identity (==), both when IDs are assigned and when
        // the entry order is checked.
        z1_2 randomId = z1_2.x;
        newEntry.c = randomId;
        newEntry.a = true;
        ArrayList entries = (ArrayList) keysetBuilder.o;
        Iterator it = entries.iterator();
        // Clears the primary flag of any entry already in the builder, so the entry added next is
        // the only one marked primary.
        while (it.hasNext()) {
            ((jx) it.next()).a = false;
        }
        entries.add(newEntry);
        // The p flag makes the build step one-shot; a second build on the same builder throws.
        if (keysetBuilder.p) {
            throw new GeneralSecurityException("KeysetHandle.Builder#build must only be called once");
        }
        keysetBuilder.p = true;
        AB keysetProto = DA.z();
        int size = entries.size();
        ArrayList keys = new ArrayList(size);
        int next;
        // Compares each entry with the next one. A random-ID entry followed by a fixed-ID entry is
        // rejected. For example, [random, fixed] throws at i = 0, while [fixed, random] passes.
        for (int i = 0; i < entries.size() - 1; i = next) {
            next = i + 1;
            if (((jx) entries.get(i)).c == randomId && ((jx) entries.get(next)).c != randomId) {
                throw new GeneralSecurityException("Entries with 'withRandomId()' may only be followed by other entries with 'withRandomId()'.");
            }
        }
        HashSet usedIds = new HashSet();
        Integer primaryId = null;
        for (jx entry : (ArrayList<jx>) entries) {
            entry.getClass();
            z1_2 idStrategy = entry.c;
            if (idStrategy == null) {
                throw new GeneralSecurityException("No ID was set (with withFixedId or withRandomId)");
            }
            int status = 4;
            int id;
            if (idStrategy == randomId) {
                id = 0;
                // Draws four random bytes and combines them big-endian into an int, drawing again
                // while the result is 0 (inner loop) or already used (outer loop). For example,
                // bytes 01 02 03 04 give 0x01020304 = 16909060; a high byte of 0x80 or more gives
                // a negative ID.
                while (id == 0 || usedIds.contains(id)) {
                    SecureRandom random = new SecureRandom();
                    byte[] bytes = new byte[4];
                    int highByte;
                    for (id = 0; id == 0; id = (bytes[1] & 0xff) << 16 | highByte << 24 | (bytes[2] & 0xff) << 8 | bytes[3] & 0xff) {
                        random.nextBytes(bytes);
                        highByte = bytes[0] & 0xff;
                    }
                }
            } else {
                id = 0;
            }
            Integer boxedId = id;
            // Every ID in the keyset must be unique; a repeated ID is rejected before the key is
            // created.
            if (usedIds.contains(boxedId)) {
                throw new GeneralSecurityException("Id " + id + " is used twice in the keyset");
            }
            usedIds.add(boxedId);
            nx keyParameters = entry.b;
            // An ID requirement is passed to key creation only when the parameters report that
            // they need one; otherwise null is passed.
            Integer idRequirement = keyParameters.a() ? boxedId : null;
            ut key = Jy.b.a(keyParameters, idRequirement);
            ix enabledStatus = ix.q;
            kx keyEntry = new kx(key);
            cz serialization = (cz) Py.b.c(key);
            Integer requiredId = serialization.f;
            // The serialized form may carry its own required ID. If it does, that ID must equal
            // the ID assigned above.
            if (requiredId != null && requiredId.intValue() != id) {
                throw new GeneralSecurityException("Wrong ID set for key with ID requirement");
            }
            if (enabledStatus.equals(enabledStatus)) {
                status = 3;
            } else if (!ix.r.equals(enabledStatus)) {
                if (!ix.s.equals(enabledStatus)) {
                    throw new IllegalStateException("Unknown key status");
                }
                status = 5;
            }
            // The key proto is assembled from the serialized fields a, c and d as key data, then
            // the status code, the assigned ID and the serialized field e. Each builder call is
            // preceded by d().
            AB keyProto = CA.z();
            AB keyData = wA.x();
            keyData.d();
            wA.D((wA) keyData.p, serialization.a);
            keyData.d();
            wA.E((wA) keyData.p, serialization.c);
            keyData.d();
            wA.C((wA) keyData.p, serialization.d);
            keyProto.d();
            CA.B((CA) keyProto.p, (wA) keyData.b());
            keyProto.d();
            CA.G((CA) keyProto.p, status);
            keyProto.d();
            CA.C((CA) keyProto.p, id);
            keyProto.d();
            CA.D((CA) keyProto.p, serialization.e);
            CA ca = (CA) keyProto.b();
            keysetProto.d();
            DA.D((DA) keysetProto.p, ca);
            // Only one entry may claim the primary role; a second one aborts the build.
            if (entry.a) {
                if (primaryId != null) {
                    throw new GeneralSecurityException("Two primaries were set");
                }
                primaryId = boxedId;
            }
            keys.add(keyEntry);
        }
        // A keyset without a primary is rejected, and so is one whose built proto reports zero
        // keys.
        if (primaryId == null) {
            throw new GeneralSecurityException("No primary was set");
        }
        int intValue = primaryId;
        keysetProto.d();
        DA.E((DA) keysetProto.p, intValue);
        DA da = (DA) keysetProto.b();
        if (da.x() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        Hy annotations = (Hy) keysetBuilder.q;
        return new VariantHolder(da, keys, annotations, 23, false);
    }
    /**
     * Every app-set-ID value is read and written through this one preferences file, opened with
     * mode 0, which is private to the app.
     */
    public static final SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }
    /**
     * commit() writes synchronously and reports success. On failure the package name is logged and
     * d_2 is thrown, so callers learn that the timestamp was not saved.
     */
    public static final void storeLastUsedTime(Context context) throws d_2 {
        SharedPreferences preferences = getPreferences(context);
        long currentTimeMillis = System.currentTimeMillis();
        if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
            String packageName = String.valueOf(context.getPackageName());
            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID last used time for App ".concat(packageName) : new String("Failed to store app set ID last used time for App "));
            throw new d_2("Failed to store the app set ID last used time.");
        }
    }
    /**
     * glGetError reports one error flag per call, so the loop keeps reading until GL_NO_ERROR.
     * Each error is logged. GL_INVALID_FRAMEBUFFER_OPERATION is only logged, and the loop
     * continues; any other code throws right after logging.
     */
    public static void checkGlError(String op) {
        while (true) {
            int error = GLES20.glGetError();
            if (error == GLES20.GL_NO_ERROR) {
                return;
            }
            Log.e("OpenGL Resources Loader", op + ": glError " + error);
            if (error != GLES20.GL_INVALID_FRAMEBUFFER_OPERATION) {
                throw new RuntimeException(op + ": glError " + error);
            }
        }
    }
    /**
     * Deletes a whole span as a unit when the cursor touches it. This applies only with no
     * modifier keys and a collapsed selection. Forward delete removes a span that starts at the
     * cursor, backspace removes one that ends there, and a cursor strictly inside a span removes
     * it either way. Example: span [3,7], cursor at 7, backspace deletes characters 3 to 7.
     * Returns true so the caller can consume the key event.
     */
    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent event, boolean forward) {
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        v_2[] spans = (v_2[]) editable.getSpans(selectionStart, selectionEnd, v_2.class);
        if (spans != null && spans.length > 0) {
            for (v_2 span : spans) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                // Only the first matching span is deleted; other spans at the same position are
                // left for the next key press.
                if ((forward && spanStart == selectionStart) || ((!forward && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                    editable.delete(spanStart, spanEnd);
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * The returned holder owns the styled TypedArray in its second slot; recycleAttributes hands
     * it back once the attribute reads are done.
     */
    public static VariantHolder obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new VariantHolder(
                context, 29, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }
    /**
     * Reads in 1 KB chunks and closes both streams at the end of input. On IOException it closes
     * the input and throws, so no partial bytes are returned.
     */
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream bytesOutputStream = new ByteArrayOutputStream();
        while (true) {
            try {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    // Writes only the count returned by read(), because the last chunk, and any
                    // short read, fills just part of the 1 KB buffer.
                    bytesOutputStream.write(buffer, 0, read);
                } else {
                    bytesOutputStream.close();
                    inputStream.close();
                    return bytesOutputStream.toByteArray();
                }
            } catch (IOException e) {
                inputStream.close();
                throw e;
            }
        }
    }
    /**
     * Handles a failed engine load. While holding the lock object in ya's field a, it sets g to 1
     * and calls r() on the first slot. If the i8.d flag is on and ya.e is present, it marks the Sr
     * in second with the failure message and false and passes it on. The log lines bracket the
     * lock so that waits on it show up.
     */
    @Override
    public void a_4() {
        I_2.m("loadNewJavascriptEngine (failure): Trying to acquire lock");
        synchronized (((ya) third).a) {
            I_2.m("loadNewJavascriptEngine (failure): Lock acquired");
            ((ya) third).g = 1;
            I_2.m("Failed loading new engine. Marking new engine destroyable.");
            ((xa) this.first).r();
            if (((Boolean) i8.d.p()).booleanValue()) {
                Wr wrVar = ((ya) third).e;
                if (wrVar != null) {
                    Sr c2 = (Sr) this.second;
                    String message = "Failed loading new engine";
                    c2.A(message);
                    c2.f(false);
                    wrVar.b(c2.n());
                }
            }
        }
        I_2.m("loadNewJavascriptEngine (failure): Lock released");
    }
    @Override
    public int a() {
        // Counts event times, not cues. Each cue adds a start and an end, so three cues give 6.
        return ((long[]) this.third).length;
    }
    /**
     * Does not handle the throwable here; it wraps it in an Mw with code 20 and hands it to the e
     * field of the third slot.
     */
    @Override
    public void A(Throwable th) {
        ((wg) this.third).e.a(new Mw(this, 20, th));
    }
    /**
     * Takes the size in bytes and accepts only 16 or 32. The error message reports bits, so an
     * input of 24 reads "Invalid key size 192". The value is stored in first, where buildTagParams
     * reads it.
     */
    public void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
        if (keySize == 16 || keySize == 32) {
            this.first = Integer.valueOf(keySize);
            return;
        }
        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", Integer.valueOf(keySize * 8)));
    }
    /**
     * Same as loadCached with no source.
     */
    @Override
    public h2.a_2 g(ec request, Eq options)
    {
        return loadCached(request, options, null);
    }
    /**
     * Builds a future in stages, all on the executor in second. If the loader already holds a
     * result, that result is wrapped in a completed future. If not, and the u8.a flag is off, a Bq
     * is built directly from loader.S() and stored back into loader.r. With the flag on, a
     * cache-key task runs first and its result feeds the Aq lookups. Each branch is then mapped
     * with b_2(17), transformed by Ka with this holder and the source, and finally paired with
     * b_2(16) for Exception.
     */
    public h2.a_2 loadCached(ec request, Eq options, Th source)
    {
        VariantHolder pools = (VariantHolder) this.first;
        Sw executor = (Sw) this.second;
        mr loader = new mr(pools, source, executor);

        Bq cachedResult = (Bq) loader.r;

        h2.a_2 future;

        if (cachedResult == null)
        {
            h2.a_2 lookup;

            if (!((Boolean) u8.a.p()).booleanValue())
            {
                // The assignment inside the call both stores the new Bq in loader.r and passes it
                // on to be wrapped.
                lookup = ut.h0(loader.r = new Bq(null, loader.S()));
            } else
            {
                Ah component = source.d();

                Mr stage = Mr.GET_CACHE_KEY;

                Jr parentTask = component.i.c();
                // The cache-key task is chained after the component's parent task and the
                // GET_CACHE_KEY stage. It gets a Ka that carries the pool configuration from the
                // nested holder's second slot.
                Jr cacheKeyTask = component.c.b(parentTask, stage).o(new Ka(component, 3, (vr) pools.second)).a();

                b5 listener = new b5(13, component);

                // A listener is attached to the cache-key task and runs on the component's j
                // executor.
                cacheKeyTask.a(new Mw(cacheKeyTask, 0, listener), component.j);

                lookup = ut.X(ut.n0(Iw.r(cacheKeyTask), new Aq(loader, 1), executor), Hm.class, new Aq(loader, 0), executor);
            }
            future = ut.n0(lookup, new com.google.android.gms.internal.ads.b_2(17), executor);
        } else
        {
            future = ut.h0(cachedResult);
        }

        h2.a_2 p02 = ut.p0(Iw.r(future),
                new Ka(this, 15, source),
                executor
        );

        return ut.X(p02, Exception.class,
                new com.google.android.gms.internal.ads.b_2(16),
                executor);
    }
    /**
     * Accepts tag sizes from 10 to 16 bytes inclusive, so 9 and 17 both throw. The value is stored
     * in second, where buildTagParams reads it.
     */
    public void setTagSize(int byteSize) throws GeneralSecurityException {
        if (byteSize < 10 || byteSize > 16) {
            throw new GeneralSecurityException(b0.a_2.k(byteSize, "Invalid tag size for AesCmacParameters: "));
        }
        this.second = byteSize;
    }
    /**
     * Creates one output track per input format in first, using track type 3, and records it at
     * the same index in second. The MIME type must be cea-608 or cea-708. A format without an ID
     * takes the generator's current e value. The format fields listed below are copied into a new
     * format written to the track.
     */
    public void applyCaptions(M_2 output, j3 trackIdGenerator) {
        int channelIndex = 0;
        while (true) {
            g0_2[] outputArr = (g0_2[]) this.second;
            if (channelIndex < outputArr.length) {
                // a() and b() run on the generator before each track, and output.t is given the
                // generator's d as the track ID.
                trackIdGenerator.a();
                trackIdGenerator.b();
                g0_2 track = output.t(trackIdGenerator.d, 3);
                P_2 inputFormat = (P_2) ((List) this.first).get(channelIndex);
                String mimeType = inputFormat.m;
                // The boolean is passed to Us.b0 together with the message, so any other MIME
                // type, including null, fails that check.
                boolean isValidMimeType = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
                Us.b0("Invalid closed caption MIME type provided: ".concat(String.valueOf(mimeType)), isValidMimeType);
                String formatId = inputFormat.a;
                if (formatId == null) {
                    trackIdGenerator.b();
                    formatId = trackIdGenerator.e;
                }
                u_2 formatBuilder = new u_2();
                formatBuilder.a = formatId;
                formatBuilder.c(mimeType);
                formatBuilder.e = inputFormat.e;
                formatBuilder.d = inputFormat.d;
                formatBuilder.E = inputFormat.F;
                formatBuilder.o = inputFormat.p;
                track.b(new P_2(formatBuilder));
                outputArr[channelIndex] = track;
                channelIndex++;
            } else {
                return;
            }
        }
    }
    /**
     * Requires parameters in first and key material in second. The key length must equal the size
     * field a of the parameters, and a value in third must be present exactly when the parameters
     * report an ID requirement. The prefix is chosen by variant: v gets the fixed Ry.a, u gets
     * Ry.a(id), and t gets Ry.b(id).
     */
    public Jx buildParams() throws GeneralSecurityException {
        Mx aesGcmParameters = (Mx) this.first;
        if (aesGcmParameters != null) {
            uq keyMaterial = (uq) this.second;
            if (keyMaterial != null) {
                int length = ((eB) keyMaterial.p).a.length;
                if (aesGcmParameters.a != length) {
                    throw new GeneralSecurityException("Key size mismatch");
                }
                if (aesGcmParameters.a() && this.third == null) {
                    throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                } else if (!((Mx) this.first).a() && this.third != null) {
                    throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                } else {
                    eB outputPrefix;
                    ix b = ((Mx) this.first).b;
                    if (b == ix.v) {
                        outputPrefix = Ry.a;
                    } else if (b == ix.u) {
                        outputPrefix = Ry.a((Integer) this.third);
                    } else if (b == ix.t) {
                        outputPrefix = Ry.b((Integer) this.third);
                    } else {
                        throw new IllegalStateException("Unknown AesGcmParameters.Variant: ".concat(String.valueOf(((Mx) this.first).b)));
                    }
                    return new Jx((Mx) this.first, (uq) this.second, outputPrefix, (Integer) this.third);
                }
            }
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }
    /**
     * Reads the key size from first and the tag size from second, both set by the setters above,
     * and reads third as the Hx value the kind 26 constructor stores. A missing key size is
     * reported before a missing tag size.
     */
    public nz buildTagParams() throws GeneralSecurityException {
        Integer keySizeBytes = (Integer) this.first;
        if (keySizeBytes == null) {
            throw new GeneralSecurityException("key size not set");
        } else if (((Integer) this.second) != null) {
            return new nz(keySizeBytes, (Integer) this.second, (Hx) this.third);
        } else {
            throw new GeneralSecurityException("tag size not set");
        }
    }
    /**
     * Synchronized so that clearing third and starting the request happen as one step; the b5
     * callback can only refill third after this point. The second slot supplies the string ID
     * passed along with the request.
     */
    public synchronized void refreshEntry(Y0_2 request, int appId) {
        this.third = null;
        cp cpVar = new cp(appId);
        b5 b5Var = new b5(25,this);
        String id = (String) this.second;
        ((v6) this.first).f(request, id, cpVar, b5Var);
    }
    /**
     * Adds an entry to the pool for its key, under this object's lock. The entry is stamped with
     * the current time. If the key has no pool yet, one is created, and when the map already holds
     * r pools one existing pool is evicted first. The access counters are then updated, the entry
     * is appended if there is room, and a stats event with the pool and entry flags is reported
     * through the entry before the state is logged.
     */
    public synchronized void putEntry(xr key, wr entry) {
        rr entryList = (rr) ((ConcurrentHashMap) this.first).get(key);
        p_2.B.j.getClass();
        entry.d = System.currentTimeMillis();

        if (entryList == null) {
            vr collection = (vr) this.second;

            // The second pool argument is collection.t multiplied by 1000; for example, t = 30
            // gives 30000.
            entryList = new rr(collection.s, collection.t * 1000);

            // The map is at its limit of r pools, so one pool is evicted before the new one is
            // added. Eviction mode x selects: 1 evicts the oldest by creation time d.a, 2 the
            // least recently accessed by d.c, and 3 the pool with the fewest accesses d.d.
            if (((ConcurrentHashMap) this.first).size() == ((vr) this.second).r) {

                int ordinal = ((vr) this.second).x;
                xr keyToRemove = null;
                if (ordinal == 0) {
                    // Mode 0 is rejected by throwing null, which raises a NullPointerException.
                    throw null;
                }

                switch (ordinal-1) {
                    case 0:
                        long minCreatedTime = Long.MAX_VALUE;
                        for (Map.Entry poolEntry : (Set<Map.Entry>) ((ConcurrentHashMap) this.first).entrySet()) {
                            // The comparison is strict, so on a tie the first pool met in
                            // iteration order is evicted. With creation times 100, 50 and 50, the
                            // first of the two 50s is chosen.
                            if (((rr) poolEntry.getValue()).d.a < minCreatedTime) {
                                minCreatedTime = ((rr) poolEntry.getValue()).d.a;
                                keyToRemove = (xr) poolEntry.getKey();
                            }
                        }
                        break;
                    case 1:
                        long minLastAccessedTime = Long.MAX_VALUE;
                        for (Map.Entry poolEntry : (Set<Map.Entry>) ((ConcurrentHashMap) this.first).entrySet()) {
                            if (((rr) poolEntry.getValue()).d.c < minLastAccessedTime) {
                                minLastAccessedTime = ((rr) poolEntry.getValue()).d.c;
                                keyToRemove = (xr) poolEntry.getKey();
                            }
                        }
                        break;
                    case 2:
                        int minAccesses = Integer.MAX_VALUE;
                        for (Map.Entry poolEntry : (Set<Map.Entry>) ((ConcurrentHashMap) this.first).entrySet()) {
                            if (((rr) poolEntry.getValue()).d.d < minAccesses) {
                                minAccesses = ((rr) poolEntry.getValue()).d.d;
                                keyToRemove = (xr) poolEntry.getKey();
                            }
                        }
                        break;
                    default:
                        break;

                }

                if (keyToRemove != null) {
                    ((ConcurrentHashMap) this.first).remove(keyToRemove);
                }
                // Counts removals and sets the pool-removed flag. The next event reports this flag
                // and then clears it.
                tr stats = (tr) this.third;
                stats.c = stats.c + 1;
                stats.a.p = true;
            }

            ((ConcurrentHashMap) this.first).put(key, entryList);
            tr stats = (tr) this.third;
            stats.b = stats.b + 1;
            stats.a.o = true;

        }
        Fr appAccess = entryList.d;
        appAccess.getClass();

        p_2.B.j.getClass();

        // Each add counts as an access, so the last-access time and access count change even when
        // the list has no room for the entry.
        appAccess.c = System.currentTimeMillis();
        appAccess.d = appAccess.d + 1;
        // a() runs on the pool before its size is compared with its b field; the entry is appended
        // only while the size differs from b.
        entryList.a();

        LinkedList entries = entryList.a;
        if (entries.size() != entryList.b) {
            entries.add(entry);
        }
        tr stats = (tr) this.third;
        stats.f = stats.f + 1;
        sr poolStats = stats.a;
        // Takes the snapshot before clearing, so the event reports this call's created and removed
        // flags while the live flags start clean for the next call. The entry counter p is copied
        // and reset the same way.
        sr poolStatsSnapshot = poolStats.clone();
        poolStats.o = false;
        poolStats.p = false;
        Er appEntry = entryList.d.b;
        Er entryStatsClone = appEntry.clone();
        appEntry.o = false;
        appEntry.p = 0;

        AB eventBuilder = i7.x();

        AB poolEventBuilder = c7.A();
        poolEventBuilder.d();
        c7.x((c7) poolEventBuilder.p);

        AB statsBuilder = h7.A();
        boolean poolCreated = poolStatsSnapshot.o;
        statsBuilder.d();
        h7.x((h7) statsBuilder.p, poolCreated);

        boolean poolRemoved = poolStatsSnapshot.p;
        statsBuilder.d();
        h7.y((h7) statsBuilder.p, poolRemoved);

        int entryCount = entryStatsClone.p;
        statsBuilder.d();
        h7.z((h7) statsBuilder.p, entryCount);

        poolEventBuilder.d();
        c7.z((c7) poolEventBuilder.p, (h7) statsBuilder.b());
        eventBuilder.d();
        i7.y((i7) eventBuilder.p, (c7) poolEventBuilder.b());

        i7 event = (i7) eventBuilder.b();

        entry.a.d().f.Q(event);
        logPoolState();
    }

    /**
     * Only runs when the M7.W5 flag is on. Writes the counters, then one block per pool: an [O]
     * per stored entry and a [ ] per free place up to s, followed by its access stats. Numbered
     * empty lines pad the list up to r pools. Example: s = 3 with one entry gives "[O][ ][ ]"; r =
     * 4 with 2 pools adds "3." and "4.".
     */
    public void logPoolState() {
        H7 h7 = M7.W5;
        if (((Boolean) r_2.d.c.a(h7)).booleanValue()) {
            StringBuilder sb = new StringBuilder();
            vr collection = (vr) this.second;
            sb.append(collection.q);
            sb.append(" PoolCollection");
            tr stats = (tr) this.third;
            sb.append("\n\tPool does not exist: " + stats.d + "\n\tNew pools created: " + stats.b + "\n\tPools removed: " + stats.c + "\n\tEntries added: " + stats.f + "\n\tNo entries retrieved: " + stats.e + "\n");
            int i = 0;
            for (Map.Entry poolEntry : (Set<Map.Entry>) ((ConcurrentHashMap) this.first).entrySet()) {
                i++;
                sb.append(i);
                sb.append(". ");
                sb.append(poolEntry.getValue());
                sb.append("#");
                sb.append(((xr) poolEntry.getKey()).hashCode());
                sb.append("    ");

                int k = 0;
                while (true) {
                    rr pool = (rr) poolEntry.getValue();
                    // a() runs before each size read, as in putEntry, so the count shown matches
                    // what putEntry would see.
                    pool.a();
                    if (k >= pool.a.size()) {
                        break;
                    }
                    sb.append("[O]");
                    k++;
                }

                rr pool = (rr) poolEntry.getValue();
                pool.a();
                for (int size = pool.a.size(); size < collection.s; size++) {
                    sb.append("[ ]");
                }
                sb.append("\n");
                Fr appAccess = ((rr) poolEntry.getValue()).d;
                sb.append("Created: " + appAccess.a + " Last accessed: " + appAccess.c + " Accesses: " + appAccess.d + "\nEntries retrieved: Valid: " + appAccess.e + " Stale: " + appAccess.f);
                sb.append("\n");
            }
            while (i < collection.r) {
                i++;
                sb.append(i);
                sb.append(".\n");
            }
            h_2.d(sb.toString());
        }
    }
    @Override
    public void X(int j)
    {
    }
    @Override
    public n_2 b()
    {
        // The completion is passed into the g task, and its a is returned, so the caller observes
        // whatever g completes. The task runs on the single-thread executor in third that the
        // Context constructor set up.
        F1.f completion = new F1.f();
        g task = new g(this, completion, 23, false);
        ((ExecutorService) this.third).execute(task);
        return completion.a;
    }
    /**
     * Runs the pending work at most once. Under the lock object in o, the first call sets p. If q
     * holds pending work, that work is submitted through Wd.a, and a follow-up Mw is registered on
     * the A6 in second to run on Wd.f. When q is null, p is still set, so later calls schedule
     * nothing either.
     */
    @Override
    public void b0() {
        synchronized (((F1.k_2) this.third).o) {
            F1.k_2 loadState = (F1.k_2) this.third;
            if (!loadState.p) {
                loadState.p = true;
                x6 pending = (x6) loadState.q;
                if (pending == null) {
                    return;
                }
                h2.a_2 future = Wd.a.a(new Mw(this, 5, pending));
                Xd target = (A6) this.second;
                Mw callback = new Mw(this, future, 6, false);
                Vd executor = Wd.f;
                target.o.a(callback, executor);
                return;
            }
        }
    }
    /**
     * Returns the cues active at the given time. A cue is active when start <= time < end, so a
     * cue spanning 200 to 300 is active at 200 but not at 300. Cues with a set position keep it.
     * Cues whose e field is -Float.MAX_VALUE have no position: they are sorted with z2_2(1) and
     * stacked at lines -1, -2 and so on, with line type 1.
     */
    @Override
    public ArrayList c(long time) {
        ArrayList cues = new ArrayList();
        ArrayList unpositioned = new ArrayList();

        for (int i = 0; i < ((List) this.first).size(); i++) {
            if (((long[]) this.second)[i * 2] <= time && time < ((long[]) this.second)[(i * 2) + 1]) {
                y2_2 cueInfo = (y2_2) ((List) this.first).get(i);

                if (cueInfo.a.e == -3.4028235E38f) {
                    unpositioned.add(cueInfo);
                } else {
                    cues.add(cueInfo.a);
                }
            }
        }
        Collections.sort(unpositioned, new z2_2(1));

        for (int i = 0; i < unpositioned.size(); i++) {
            Bh cue = ((y2_2) unpositioned.get(i)).a;
            // stack unpositioned cues from the bottom, one line each
            float line = -1 - i;
            // The new cue copies every field except the line value, which becomes the computed
            // stack position, and the line type, which becomes 1.
            cues.add(new Bh(cue.a, cue.b, cue.c, cue.d, line, 1, cue.g, cue.h, cue.i, cue.l, cue.m, cue.j, cue.k, cue.n, cue.o));
        }
        return cues;
    }
    /**
     * Returns the cached handle for the name, or creates a linear, edge-clamped texture. The new
     * texture is filled from the "-decoded" pixel entry if one is cached, or from a new RGB buffer
     * of width * 3 * height bytes (4 x 2 gives 24). The handle is then cached under the name in
     * third.
     */
    public int createRenderTexture(int textureWidth, int textureHeight, String textureName)
    {
        if (((HashMap)third).containsKey(textureName))
        {
            return (Integer) ((HashMap)third).get(textureName);
        } else {

            int[] textureHandles= new int [1];

            GLES20.glGenTextures (1, textureHandles,0);

            int textureHandle = textureHandles [0];

            GLES20.glBindTexture (GLES20.GL_TEXTURE_2D, textureHandle);
            GLES20.glTexParameterf (GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf (GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri (GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri (GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

            // The decoded pixels are keyed by the name plus "-decoded", so "sky" becomes
            // "sky-decoded". This keeps them apart from the raw asset bytes that openAsset caches
            // under the plain name in the same map.
            String decodedTextureName= textureName.concat("-decoded");

            if (((HashMap) second).containsKey(decodedTextureName))
            {
                ResourceCacheEntry decodedTexture= (ResourceCacheEntry) ((HashMap) second).get(decodedTextureName);
                ((Buffer) decodedTexture.pixels).position(0);

                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, decodedTexture.internalFormat, decodedTexture.width, decodedTexture.height, 0, decodedTexture.format,
                        GLES20.GL_UNSIGNED_BYTE, decodedTexture.pixels);
            } else
            {
                ResourceCacheEntry newDecodedTexture = new ResourceCacheEntry();

                ByteBuffer decodedTextureBuffer = newDecodedTexture.pixels;

                int byteCount = textureWidth * 3 * textureHeight;

                // A buffer is reused only if it can hold byteCount bytes; otherwise a direct
                // buffer of exactly that size is allocated.
                if (decodedTextureBuffer != null && decodedTextureBuffer.capacity() >= byteCount)
                {
                    ((Buffer) decodedTextureBuffer).clear();
                } else {
                    decodedTextureBuffer = ByteBuffer.allocateDirect(byteCount);
                }
                newDecodedTexture.pixels = decodedTextureBuffer;

                ((Buffer) decodedTextureBuffer).flip();

                ((HashMap) second).put (decodedTextureName, newDecodedTexture);

                ((Buffer) newDecodedTexture.pixels).position(0);

                newDecodedTexture.format = GLES20.GL_RGB;
                newDecodedTexture.internalFormat = GLES20.GL_RGB;
                newDecodedTexture.width = textureWidth;
                newDecodedTexture.height = textureHeight;

                GLES20.glTexImage2D( GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGB, textureWidth, textureHeight,
                        0, GLES20.GL_RGB, GLES20.GL_UNSIGNED_BYTE, newDecodedTexture.pixels);

                // Only the freshly created path checks for GL errors; the path that uploads cached
                // pixels does not.
                checkGlError("create texture");
            }
            ((HashMap)third).put(textureName, textureHandle);
            return textureHandle;
        }
    }

    /**
     * Asset bytes are read once and cached. Each call rewinds the same stream and returns it, so
     * callers share one stream, and a second call moves the position back to the start. Returns
     * null when the asset cannot be opened or read.
     */
    public ByteArrayInputStream openAsset(String assetFileName)
    {
        System.currentTimeMillis();

        if (((HashMap) second).containsKey(assetFileName))
        {
            ResourceCacheEntry assetCacheEntry= (ResourceCacheEntry) ((HashMap) second).get(assetFileName);
            // reset() on a ByteArrayInputStream returns to its mark, which is the start unless
            // mark() was called. A cached asset therefore reads from byte 0 again.
            assetCacheEntry.stream.reset();
        } else
        {
            try {
                InputStream in= ((Context)first).getAssets().open(assetFileName);
                ResourceCacheEntry assetCacheEntry= new ResourceCacheEntry();
                byte assetFileBytes[]= readAllBytes(in);

                assetCacheEntry.stream= new ByteArrayInputStream(assetFileBytes);

                ((HashMap) second).put (assetFileName, assetCacheEntry);

                assetCacheEntry.stream.reset();

            } catch (IOException e) {
                Log.e("OpenGL Resources Loader","I/O error " + e.getMessage());
                e.printStackTrace();
                return null;
            }
        }
        // Reads the entry back from the map, so both branches return the same cached stream
        // object.
        return ((ResourceCacheEntry)((HashMap) second).get(assetFileName)).stream;
    }

    /**
     * Prefers the list loaded through R2.b_2.q with the holder's Context. It falls back to the
     * TypedArray's own getColorStateList when the attribute has no value, its resource ID is 0, or
     * the loader returns null.
     */
    public ColorStateList getColorStateList(int componentIndex)
    {
        if (((TypedArray)second).hasValue(componentIndex)) {
            int resourceId = ((TypedArray)second).getResourceId(componentIndex, 0);

            if (resourceId != 0) {
                ColorStateList componentList = R2.b_2.q(((Context)first), resourceId);

                if (componentList != null) {
                    return componentList;
                }
            }
        }
        return ((TypedArray)second).getColorStateList(componentIndex);
    }
    /**
     * For kind 20 it returns null. Otherwise it checks the keyset in first and counts only keys
     * with status 3. Each counted key needs key data and a known prefix, and at most one may match
     * the primary ID. At least one key must be counted, and the primary may be missing only if
     * every counted key has y().y() == 4. It then builds the primitive set and wraps it with the
     * wrapper registered for dx.
     */
    @Override
    public Object j()
    {
        try {
            switch (this.kind) {
                case 20:
                    return null;
                default:
                {
                    // reading the field forces the class to initialize
                    int registryMarker = qx.a;
                    Class primitiveClass = null;
                    try {
                        primitiveClass = Oy.b.a();
                    } catch (GeneralSecurityException e) {
                    }
                    if (primitiveClass == null) {
                        throw new GeneralSecurityException("No wrapper found for ".concat(
                                dx.class.getName()));
                    }
                    int validationMarker = sx.a;
                    DA keyset = (DA) this.first;
                    int primaryKeyId = keyset.y();
                    Iterator iterator = keyset.C().iterator();
                    int onlyPublicKeys = 1;
                    int enabledKeys = 0;
                    int hasPrimary = 0;
                    while (iterator.hasNext()) {
                        CA keyProto = (CA) iterator.next();
                        if (keyProto.F() == 3) {
                            if (!keyProto.E()) {
                                throw new GeneralSecurityException(String.format("key %d has no key data",
                                        Integer.valueOf(keyProto.x())));
                            }
                            if (keyProto.A() == QA.UNKNOWN_PREFIX) {
                                throw new GeneralSecurityException(String.format("key %d has unknown prefix",
                                        Integer.valueOf(keyProto.x())));
                            }
                            if (keyProto.F() == 2) {
                                throw new GeneralSecurityException(String.format("key %d has unknown status",
                                        Integer.valueOf(keyProto.x())));
                            }
                            if (keyProto.x() == primaryKeyId) {
                                if (hasPrimary != 0) {
                                    throw new GeneralSecurityException("keyset contains multiple primary keys");
                                }
                                hasPrimary = 1;
                            }
                            // Becomes 0 as soon as any counted key has a y().y() other than 4.
                            // While it stays 1, a keyset with no primary is still accepted.
                            onlyPublicKeys &= keyProto.y().y() != 4 ? 0 : 1;
                            enabledKeys++;
                        }
                    }
                    if (enabledKeys == 0) {
                        throw new GeneralSecurityException("keyset must contain at least one ENABLED key");
                    }
                    if (hasPrimary == 0 && onlyPublicKeys == 0) {
                        throw new GeneralSecurityException("keyset doesn't contain a valid primary key");
                    }
                    o_2 o_ = new o_2(primitiveClass);
                    if (((HashMap) o_.q) == null) {
                        throw new IllegalStateException(
                                "setAnnotations cannot be called after build");
                    }
                    o_.t = (Hy) this.third;
                    // The index i is used both for the keyset proto and for the key list in
                    // second. buildKeyset appends both in the same order, so the two stay aligned.
                    for (int i = 0; i < ((List) this.second).size(); i++) {
                        CA keyProto = keyset.A(i);
                        if (keyProto.F() == 3) {
                            kx kxVar = (kx) ((List) this.second).get(i);
                            if (kxVar == null) {
                                throw new GeneralSecurityException(
                                        "Key parsing of key with index " + i + " and type_url " + keyProto.y().B() + " failed, unable to get primitive");
                            }
                            ut utVar = kxVar.a;
                            Object primitive;
                            try {
                                primitive = Oy.b.b(utVar, primitiveClass);
                            } catch (GeneralSecurityException e) {
                                throw new GeneralSecurityException(
                                        "Unable to get primitive " + primitiveClass.toString() + " for key of type " + keyProto.y().B() + ", see https://developers.google.com/tink/faq/registration_errors",
                                        e);
                            }
                            // The primitive is marked primary only when its key ID equals the
                            // keyset's primary ID.
                            if (keyProto.x() == keyset.y()) {
                                o_.w(primitive, keyProto, true);
                            } else {
                                o_.w(primitive, keyProto, false);
                            }
                        }
                    }
                    HashMap primitives = (HashMap) o_.q;
                    if (primitives == null) {
                        throw new IllegalStateException("build cannot be called twice");
                    }
                    Class setPrimitiveClass;
                    VariantHolder primitiveSet = new VariantHolder(primitives, (az) o_.s, (Hy) o_.t, setPrimitiveClass = (Class) o_.p);
                    // Clearing q makes the builder unusable afterwards; a second build or
                    // setAnnotations call would hit the null checks above.
                    o_.q = null;
                    int wrapperMarker = qx.a;
                    HashMap wrappers = ((Zy) Oy.b.a.get()).b;
                    if (!wrappers.containsKey(dx.class)) {
                        throw new GeneralSecurityException(
                                "No wrapper found for ".concat(
                                        dx.class.toString()));
                    }
                    bz wrapper = (bz) wrappers.get(dx.class);
                    // The wrapper is used only when its input class matches the primitive class of
                    // the set; otherwise the mismatch is reported.
                    if (!setPrimitiveClass.equals(wrapper.a()) || !wrapper.a().equals(setPrimitiveClass)) {
                        throw new GeneralSecurityException(
                                "Input primitive type of the wrapper doesn't match the type of primitives in the provided PrimitiveSet");
                    }
                    return wrapper.b(primitiveSet);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow passes checked GeneralSecurityExceptions out of j(), which declares no
            // exceptions, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }
    @Override
    public Object k_4(Object obj2)
    {
        // Wraps the database together with the third slot's string and the second slot's j_2 in a
        // task, hands it to the executor p of the runner in first, and returns null right away
        // without waiting.
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj2;
        jn runner = (jn) this.first;
        runner.getClass();
        E0.a_2 a_ = new E0.a_2(sQLiteDatabase,(String) this.third,(j_2) this.second,13,false);
        runner.p.execute(a_);
        return null;
    }

    /**
     * Loads the drawable through Q2.b_2.n with the holder's Context when the attribute names a
     * resource; otherwise it asks the TypedArray, which also covers inline values such as colors.
     */
    public Drawable getDrawableAttr(int componentIndex)
    {
        if (((TypedArray)second).hasValue(componentIndex)) {
            int resourceId = ((TypedArray)second).getResourceId(componentIndex, 0);

            if (resourceId != 0) {
                return Q2.b_2.n(((Context)first), resourceId);
            }
        }
        return ((TypedArray)second).getDrawable(componentIndex);
    }
    /**
     * Loads the attribute's drawable through the shared drawable manager, or returns null
     * when the attribute has no resource.
     */
    public Drawable getCachedDrawable(int componentIndex)
    {
        if (((TypedArray)second).hasValue(componentIndex)) {
            int resourceId = ((TypedArray)second).getResourceId(componentIndex, 0);

            if (resourceId != 0) {
                t_2 manager = t_2.a();
                Context context = ((Context)first);

                // The shared manager is locked for the lookup, so callers on other threads do not
                // use it at the same time.
                synchronized (manager) { return manager.a.d(context, resourceId, true); }
            }
        }
        return null;
    }
    /**
     * Loads the font resource of an attribute, or returns null when there is none.
     */
    public Typeface loadTypeface(int componentIndex,int style,S_2 fontCallback)
    {
        // A resource ID of 0 means the attribute is absent or not a resource reference, so there
        // is no font to load.
        int resourceId = ((TypedArray) this.second).getResourceId(componentIndex, 0);

        if (resourceId == 0) {
            return null;
        }
        // The TypedValue is created on first use and kept in third, so later calls reuse one
        // scratch object.
        if (this.third == null) {
            this.third = new TypedValue();
        }
        TypedValue typedValue = (TypedValue) this.third;
        ThreadLocal threadLocal = A.r_2.a;

        // A restricted Context gets null without any attempt to load the font.
        if (((Context) this.first).isRestricted()) {
            return null;
        }
        return A.r_2.b(((Context) this.first), resourceId, typedValue, style, fontCallback, true, false);
    }
    @Override
    public void o(Object obj)
    {
        // Like A(), it does not act here; the string is wrapped in an Mw with code 21 and posted
        // through the e field of the third slot.
        String str = (String) obj;
        ((wg) this.third).e.a(new Mw(this, 21, str));
    }
    /**
     * Reads the style name from attribute index 23. An element without it gets the default style
     * kept in third. A name not yet registered by parseStyle throws l_2 with the parser, so the
     * error can point at the XML position.
     */
    public V2.i_2 getKeyStyle(TypedArray typedArray, XmlResourceParser xmlResourceParser) throws l_2
    {
        String string = typedArray.getString(23);
        if (string == null) {
            return (k_2) this.third;
        }

        V2.i_2 style = (V2.i_2) ((HashMap) this.first).get(string);

        if (style == null) {
            throw new l_2("Unknown key style: ".concat(string), xmlResourceParser);
        }
        return style;
    }

    /**
     * Caches a glyph check in the low two bits of emojiMetadata.c: 0 means not yet checked, 2
     * means the paint can draw the text, and 1 means it cannot. Bit value 4 is kept unchanged.
     * Returns true when the cached result is 2. For example, c = 4 with a drawable glyph becomes
     * 6, and the method returns true.
     */
    public boolean shouldSkipEmoji(CharSequence sequence,int start,int end,androidx.emoji2.text.u_2 emojiMetadata)
    {
        if ((emojiMetadata.c & 3) == 0) {
            androidx.emoji2.text.d_2 glyphChecker = (androidx.emoji2.text.d_2) this.third;
            A_2 item = emojiMetadata.b();
            int offset = item.a(8);
            if (offset != 0) {
                ((ByteBuffer) item.d).getShort(offset + item.a);
            }

            glyphChecker.getClass();

            ThreadLocal builderHolder = androidx.emoji2.text.d_2.b;
            if (builderHolder.get() == null) {
                builderHolder.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) builderHolder.get();
            // The builder is per thread and reused, so it is cleared before copying the chars from
            // start to end.
            sb.setLength(0);
            while (start < end) {
                sb.append(sequence.charAt(start));
                start++;
            }

            TextPaint paint = glyphChecker.a;
            String text = sb.toString();

            int initMarker = B.e_2.a;
            // The check runs once per metadata object; later calls for the same metadata only read
            // the cached bits.
            boolean hasGlyph = B.d_2.a(paint, text);

            int i2 = emojiMetadata.c & 4;
            if (hasGlyph) {
                emojiMetadata.c = i2 | 2;
            } else {
                emojiMetadata.c = i2 | 1;
            }
        }
        return (emojiMetadata.c & 3) == 2;
    }

    /**
     * loadFpTexture() - Loads a floating-point texture from an asset
     *
     * This method loads a floating point texture in GL_RGB16F format.
     * It is assumed that the asset is a flat binary buffer of 16-bit floating point
     * data.
     *
     * The method doesn't perform format conversion, it is up to the caller to ensure
     * the GPU implementation supports the data format.
     *
     * @param textureWidth              Texture width.
     * @param textureHeight             Texture height.
     * @param textureName               Asset name for the texture (looked up using the assets manager)
     */
    public int loadFpTexture(int textureWidth, int textureHeight, String textureName) {
        if (((HashMap)third).containsKey(textureName)) {
            return (Integer) ((HashMap)third).get(textureName);
        }
        int[] textureHandles = new int[1];
        GLES20.glGenTextures(1, textureHandles, 0);
        int textureHandle = textureHandles[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf (GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf (GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);


        byte[] textureBytes;
        // openAsset returns the shared cached stream, or null if the asset cannot be read; with
        // null, readAllBytes fails inside this try and the warning below is logged. readAllBytes
        // and the finally block both close the stream, and closing a ByteArrayInputStream has no
        // effect, so the cached stream stays usable for later calls.
        InputStream inputStream = openAsset(textureName);
        try {
            //
            // Read the whole input buffer into textureBytes buffer.
            //

            textureBytes = readAllBytes(inputStream);

            //
            // Transfer data to an off-heap buffer.
            //

            ByteBuffer textureBuffer = ByteBuffer.allocateDirect(textureBytes.length).order(ByteOrder.LITTLE_ENDIAN);
            ((Buffer)textureBuffer.put(textureBytes)).position(0);

            // An RGB half-float pixel is 6 bytes, so rows often do not end on the default 4-byte
            // alignment. With alignment 1, a 3-pixel row of 18 bytes is read without padding.
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);

            //
            // GL_RGB16F -> Interpret buffer as 16-Bit floats
            //

            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES30.GL_RGB16F, textureWidth, textureHeight, 0, GLES20.GL_RGB, GLES30.GL_HALF_FLOAT, textureBuffer);
            checkGlError("Loading of FP texture; call to glTexImage2D()");

        }
        catch (Exception e)
        {
            Log.w("OpenGL Resources Loader","Could not load FP texture "+ textureName+": "+e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException f) {
                }
            }
        }
        ((HashMap)third).put(textureName, textureHandle);

        return textureHandle;
    }
    @Override
    public long t(int i)
    {
        boolean z;

        // Checks 0 <= i < length through Us.X before indexing the sorted times. With third =
        // [0,200,300,500], t(2) returns 300.
        if (i >= 0)
        {
            z = true;
        } else {
            z = false;
        }

        Us.X(z);

        long[] sortedTimes = (long[]) this.third;

        if (i < sortedTimes.length) {
            z = true;
        } else {
            z = false;
        }

        Us.X(z);
        return sortedTimes[i];
    }
    @Override
    public String toString() {
        // For kind 23 it builds a summary proto from the keyset in first: the primary ID, plus the
        // type URL, status, prefix and ID of each key. Only these four fields are copied per key,
        // so the key data itself does not appear in the text. Every other kind uses the default
        // Object form.
        switch (this.kind) {
            case 23:
                int initMarker = sx.a;
                AB infoBuilder = HA.x();
                DA da = (DA) this.first;
                int primaryKeyId = da.y();
                infoBuilder.d();
                HA.z((HA) infoBuilder.p, primaryKeyId);
                Iterator it = da.C().iterator();
                while (it.hasNext()) {
                    CA keyProto = (CA) it.next();
                    AB keyInfoBuilder = GA.x();

                    String typeUrl= keyProto.y().B();

                    keyInfoBuilder.d();
                    GA.A((GA) keyInfoBuilder.p, typeUrl);

                    int status= keyProto.F();

                    keyInfoBuilder.d();
                    GA.B((GA) keyInfoBuilder.p, status);

                    QA prefix = keyProto.A();
                    keyInfoBuilder.d();
                    GA.z((GA) keyInfoBuilder.p, prefix);

                    int keyId = keyProto.x();
                    keyInfoBuilder.d();
                    GA.y((GA) keyInfoBuilder.p, keyId);

                    GA keyInfo = (GA) keyInfoBuilder.b();
                    infoBuilder.d();

                    HA.y((HA) infoBuilder.p, keyInfo);
                }
                return ((HA) infoBuilder.b()).toString();
            default:
                return super.toString();
        }
    }
    /**
     * When the M7.P3 flag is on, success attaches the target to the view's v() if both exist and
     * completes the result, while failure reports a ro with code 1 and the error code, description
     * and URL. When the flag is off, the success path runs regardless of the success argument.
     */
    @Override
    public void u(String description, int errorCode, String failingUrl, boolean success) {
        Gk loader = (Gk) this.first;
        H7 h7 = M7.P3;
        boolean checkSuccess = ((Boolean) r_2.d.c.a(h7)).booleanValue();
        A6 result = (A6) this.third;
        er state = loader.a;
        ff view = (ff) this.second;
        if (checkSuccess) {
            if (success) {
                W0_2 target = state.a;
                if (target != null && view.v() != null) {
                    view.v().y3(target);
                }
                result.d();
                return;
            }
            result.c(new ro(1, "Native Video WebView failed to load. Error code: " + errorCode + ", Description: " + description + ", Failing URL: " + failingUrl));
            return;
        }
        W0_2 target = state.a;
        if (target != null && view.v() != null) {
            view.v().y3(target);
        }
        result.d();
    }
    /**
     * Registers a key style under the name from appAttrs index 1, which is required. The parent
     * from index 0 must already be registered, so parent styles have to be parsed before their
     * children; without a parent, "<empty>" is used. Values present in sysAttrs are copied into
     * the style: indexes 1, 22 and 5 through the resolver's C, indexes 31 and 0 through style.e,
     * indexes 30 and 2 as ints, and indexes 12 and 4 through style.f.
     */
    public void parseStyle(
            TypedArray appAttrs,
            TypedArray sysAttrs,
            XmlResourceParser parser) throws
            l_2
    {
        String styleName = appAttrs.getString(1);
        if (styleName == null) {
            throw new l_2("key-style has no styleName attribute", parser);
        } else {
            String parentName = appAttrs.getString(0);

            if (parentName != null && !((HashMap) this.first).containsKey(parentName)) {
                throw new l_2("Unknown parentStyle ".concat(parentName),parser);
            } else {
                if (parentName == null) {
                    parentName = "<empty>";
                }
                mr mrVar = (mr) this.second;

                V2.j_2 style = new V2.j_2(parentName, mrVar, (HashMap) this.first);

                SparseArray values = style.d;

                if (sysAttrs.hasValue(1)) {
                    values.put(1, (sysAttrs.hasValue(1) ? mrVar.C(sysAttrs.getString(1)) : null));
                }
                if (sysAttrs.hasValue(22)) {
                    values.put(22, (sysAttrs.hasValue(22) ? mrVar.C(sysAttrs.getString(22)) : null));
                }
                if (sysAttrs.hasValue(5)) {
                    values.put(5, (sysAttrs.hasValue(5) ? mrVar.C(sysAttrs.getString(5)) : null));
                }
                if (sysAttrs.hasValue(31)) {
                    values.put(31, style.e(sysAttrs,31));
                }
                if (sysAttrs.hasValue(0)) {
                    values.put(0, style.e(sysAttrs,0));
                }
                style.f(sysAttrs,12);
                if (sysAttrs.hasValue(30)) {
                    values.put(30, sysAttrs.getInt(30,0));
                }
                if (sysAttrs.hasValue(2)) {
                    values.put(2, sysAttrs.getInt(2,0));
                }
                style.f(sysAttrs,4);
                ((HashMap) this.first).put(styleName, style);
            }
        }
    }
    /**
     * Walks a tree of code points from the root in the FragmentStore. Action 2 follows a child and
     * advances. Action 1 means no match: it resets and restarts one code point after the segment
     * start. Action 3 ends a match at a node that has metadata and emits a span for the matched
     * segment, unless shouldSkipEmoji says to skip it. The walk stops at end, after maxLen spans,
     * or when the span factory returns false. The factory's a() result is returned.
     */
    public Object segment(CharSequence cs, int start, int end, int maxLen, boolean isPictographSearchedToExistingGroup, androidx.emoji2.text.n_2 spanFactory) {
        androidx.emoji2.text.o_2 state = new androidx.emoji2.text.o_2((androidx.emoji2.text.r_2) ((FragmentStore) this.second).tertiary);
        int codepoint = Character.codePointAt(cs, start);
        boolean canUseMore = true;
        int result = 0;
        outer:
        while (true) {
            int segmentStart = start;
            // result counts emitted spans, so with maxLen 1, as in the constructor, the walk stops
            // after the first span.
            while (start < end && result < maxLen && canUseMore) {
                SparseArray children = state.c.a;
                androidx.emoji2.text.r_2 emoji;
                if (children == null) {
                    emoji = null;
                } else {
                    emoji = (androidx.emoji2.text.r_2) children.get(codepoint);
                }
                int action;
                if (state.a != 2) {
                    if (emoji == null) {
                        state.a();
                        action = 1;
                    } else {
                        state.a = 2;
                        state.c = emoji;
                        state.f = 1;
                        action = 2;
                    }
                } else if (emoji != null) {
                    state.c = emoji;
                    state.f++;
                    action = 2;
                } else if (codepoint == 65038) {
                    // text presentation selector ends the sequence
                    state.a();
                    action = 1;
                } else if (codepoint != 65039) {
                    androidx.emoji2.text.r_2 current = state.c;
                    if (current.b != null) {
                        // A match of a single code point is emitted only when state.b() agrees;
                        // longer matches at a node with metadata are emitted without that check.
                        if (state.f == 1) {
                            if (!state.b()) {
                                state.a();
                                action = 1;
                            } else {
                                state.d = state.c;
                                state.a();
                                action = 3;
                            }
                        } else {
                            state.d = current;
                            state.a();
                            action = 3;
                        }
                    } else {
                        state.a();
                        action = 1;
                    }
                } else {
                    // emoji presentation selector keeps the sequence going
                    action = 2;
                }
                state.e = codepoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        if (!isPictographSearchedToExistingGroup
                                && shouldSkipEmoji(cs, segmentStart, start, state.d.b)) {
                            // On action 3 the code point that ended the match is not consumed, so
                            // it begins the next search at the new segment start.
                            continue outer;
                        }
                        canUseMore = spanFactory.b(cs, segmentStart, start, state.d.b);
                        result++;
                        continue outer;
                    }
                    // charCount is 2 for supplementary code points such as U+1F600, so start moves
                    // in UTF-16 units and never stops between the two halves of a surrogate pair.
                    start = Character.charCount(codepoint) + start;
                    if (start < end) {
                        codepoint = Character.codePointAt(cs, start);
                    }
                    continue;
                }
                start = Character.charCount(Character.codePointAt(cs, segmentStart)) + segmentStart;
                if (start < end) {
                    codepoint = Character.codePointAt(cs, start);
                }
                continue outer;
            }
            // A match still open when the input ends is emitted under the same rules as action 3,
            // provided the span limit and the factory allow more spans.
            if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b())
                    && result < maxLen && canUseMore
                    && (isPictographSearchedToExistingGroup
                    || !shouldSkipEmoji(cs, segmentStart, start, state.c.b))) {
                spanFactory.b(cs, segmentStart, start, state.c.b);
            }
            return spanFactory.a();
        }
    }
    /**
     * Give back a previously retrieved TypedArray, for later re-use.
     */
    public void recycleAttributes()
    {
        ((TypedArray)second).recycle();
    }

    /**
     * Frees the GL texture and forgets both its handle and its decoded pixel entry. The raw asset
     * bytes cached by openAsset under the plain name stay in second. The name must be the one the
     * handle was cached under, or the maps keep stale entries.
     */
    public void deleteTexture(int textureHandle,String textureName)
    {
        GLES20.glDeleteTextures(1, new int[]{textureHandle}, 0);
        ((HashMap)third).remove(textureName);
        ((HashMap)second).remove(textureName.concat("-decoded"));
    }

    // rethrows checked exceptions from methods that cannot declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked at runtime, so the original throwable
        // is thrown unchanged. The RuntimeException return type lets callers write "throw
        // sneakyThrow(...)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
