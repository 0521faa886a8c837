/*
 * Keeps four untyped slots whose contents depend on the constructor used, and each method casts
 * the slots to the types it expects, so a method works only on an instance built with matching
 * contents. The int constructor's default case fills a fragment list in primary and a map of
 * active states keyed by fragment name in secondary; addFragment, makeActive, makeInactive and the
 * find and list methods share these. Variant 11 supplies the dependency map that visit walks.
 * Other instances carry an action-mode callback, an input connector for key and text delivery, a
 * remote service, JSON request parts or emoji metadata. getInstance lazily builds one shared
 * instance that holds four service objects.
 */
package app.core;

import actionmode.ActionModeAdapter;
import actionmode.BaseActionMode;

import apiclient.ClientFactory;

import arraymaps.IndexedMap;
import arraymaps.LongKeyArray;
import arraymaps.SimpleMap;

import codec.CodePoints;

import compat.CompatMenuItem;

import emojidata.MetadataIndex;

import flatdata.EntryTable;

import handling.HandlingState;

import ime.InputConnector;

import input.CodePointEvent;

import jsonlog.JsonFields;
import jsonlog.ParamsWriter;

import keyboard.KeyboardProfile;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.r_2;
import androidx.emoji2.text.u_2;
import androidx.fragment.app.E;
import androidx.fragment.app.G_2;
import androidx.fragment.app.K_2;
import androidx.fragment.app.P_2;
import androidx.fragment.app.o_2;

import menuwrap.MenuAdapter;
import menuwrap.MenuItemAdapter;
import menuwrap.MenuModel;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import pool.ObjectPool;

import remote.RemoteService;
import remote.RemoteServiceProxy;

import rkr.simplekeyboard.inputmethod.latin.LatinIME;

import session.SessionToken;

import signal.CancelListener;

import tasks.TaskRunner;

/**
 *  Holds up to four values whose roles depend on how the instance was created.
 */
public final class FragmentStore implements ParamsWriter, CancelListener  {

    /**
     * Shared instance created on the first getInstance call; it stays null until then.
     */
    public static FragmentStore instance;

    /**
     * What each slot holds depends on the constructor and the method; the casts in each method
     * show the type a caller must have stored.
     */
    public Object primary, secondary, tertiary, quaternary;

    /**
     * Leaves all four slots null; getInstance fills them afterwards.
     */
    public FragmentStore(){}

    /**
     * Stores the four values without checks; later method calls decide which types they must be.
     */
    public FragmentStore(Object primary, Object secondary, Object tertiary, Object quaternary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    public FragmentStore(int variant) {
        switch (variant) {
            case 10:
                primary = new IndexedMap();
                secondary = new SparseArray<>();
                tertiary = new LongKeyArray();
                quaternary = new IndexedMap();
                return;
            // Supplies the SimpleMap dependency table that visit reads from secondary.
            case 11:
                primary = new ObjectPool(10);
                secondary = new SimpleMap();
                tertiary = new ArrayList<>();
                quaternary = new HashSet<>();
                return;
            // Every other value, for example 0, ends here; quaternary is not set and stays null.
            default:
                primary = new ArrayList<>();
                secondary = new HashMap<>();
                tertiary = new HashMap<>();
                return;
        }
    }

    /**
     * Puts the typeface in quaternary and the metadata index in primary, then writes each entry's
     * first code point into secondary and hands each entry to tertiary.
     */
    public FragmentStore(Typeface typeface, MetadataIndex data) {
        this.quaternary = typeface;
        primary = data;
        // tertiary is created with 1024, and each entry is passed to its a method in the loop
        // below.
        tertiary = new r_2(1024);
        // listOffset is 0 when the field is absent, which leaves an empty char array; otherwise
        // two chars are reserved per entry, so 3 entries give 6 chars.
        final int listOffset = data.fieldOffset(6);
        // vector length read through the offset stored at the field position
        secondary = new char[listOffset != 0 ? ((ByteBuffer) data.buffer).getInt(((ByteBuffer) data.buffer).getInt(listOffset + data.position) + listOffset + data.position) * 2 : 0];
        final int length = data.fieldOffset(6);
        // The same field is read again to get the entry count, so the loop runs exactly half as
        // many times as the char array has slots.
        int listLength = length != 0 ? ((ByteBuffer) data.buffer).getInt(((ByteBuffer) data.buffer).getInt(data.position + length) + data.position + length) : 0;
        // Entry i writes its first code point starting at index i*2; entry 2 fills slots 4 and 5
        // for a supplementary code point, or only slot 4 for a basic-plane one, which leaves slot
        // 5 as char 0.
        for (int i = 0; i < listLength; i++) {
            final u_2 emojiMetadata = new u_2(this, i);
            final EntryTable sc = emojiMetadata.b();
            // Field 4 holds the entry's leading code point, read as 0 when it is absent.
            final int offset = sc.fieldOffset(4);
            final int codePoint = offset != 0 ? ((ByteBuffer)sc.buffer).getInt(offset + sc.position) : 0;
            Character.toChars(codePoint, (char[]) secondary, i * 2);
            final EntryTable cpsc = emojiMetadata.b();
            // Field 16 is a vector of the entry's code points; its length is read through the
            // stored offset, in the same way as the entry count.
            final int offset2 = cpsc.fieldOffset(16);
            final int codePointsLength = offset2 != 0 ? ((ByteBuffer) cpsc.buffer).getInt(((ByteBuffer) cpsc.buffer).getInt(cpsc.position + offset2) + cpsc.position + offset2) : 0;
            // An entry must list at least one code point; the check receives that condition
            // together with its message.
            ClientFactory.check("invalid metadata codepoint length", codePointsLength > 0);
            final EntryTable ebsc = emojiMetadata.b();
            final int offset3 = ebsc.fieldOffset(16);
            // Recomputes the same length and subtracts one, so three code points give index 2; 0
            // and this index bound the range handed to tertiary.
            final int lastCodePointIndex = (offset3 != 0 ? ((ByteBuffer) ebsc.buffer).getInt(((ByteBuffer) ebsc.buffer).getInt(ebsc.position + offset3) + ebsc.position + offset3) : 0) - 1;

            ((r_2) tertiary).a(emojiMetadata, 0, lastCodePointIndex);
        }
    }

    /**
     * Synchronized, so concurrent first calls build only one instance; later calls return that
     * instance and ignore both arguments.
     */
    public static synchronized FragmentStore getInstance(Context context, TaskRunner request) {
        if (instance == null) {
            FragmentStore store = new FragmentStore();
            // Each service gets the application context rather than the passed one, since the
            // shared instance outlives the caller.
            Context applicationContext = context.getApplicationContext();
            store.primary = new PrimaryService(applicationContext, request);
            store.secondary = new SecondaryService(applicationContext, request);
            store.tertiary = new TertiaryService(applicationContext, request);
            store.quaternary = new QuaternaryService(applicationContext, request);
            // The instance is published only after all four slots are set.
            instance = store;
        }
        return instance;
    }

    /**
     * Adds a fragment to the list of known fragments. This does <em>not</em> create an active
     * fragment, see {@link #makeActive}.
     */
    public void addFragment(o_2 fragment) {
        // contains compares with equals, and this check runs before the lock; adding the same
        // fragment twice throws.
        if (((ArrayList<o_2>) primary).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        // The add is locked on the list itself, which is the same lock getAddedFragments holds
        // while copying.
        synchronized (((ArrayList<o_2>) primary)) {
            ((ArrayList<o_2>) primary).add(fragment);
        }
        // Sets the fragment's y flag to true once the fragment is in the list.
        fragment.y = true;
    }

    /**
     * Depth-first topological sort over the dependents map in secondary: an item is appended only
     * after all of its dependents. With A mapped to [B] and B to [C], visit(A) leaves sortedItems
     * as [C, B, A].
     */
    public void visit(Object item, ArrayList sortedItems,
               HashSet visitingItems) {
        if (sortedItems.contains(item)) {
            return; // already visited
        }
        // An item still on the current path means the walk has come back to it. With A mapped to
        // [B] and B to [A], visiting A reaches B, then reaches A again and throws.
        if (visitingItems.contains(item)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visitingItems.add(item);
        final SimpleMap dependents = (SimpleMap) secondary;
        final ArrayList dependentItems = (ArrayList) dependents.getOrDefault(item, null);
        if (dependentItems != null) {
            final int dependentSize = dependentItems.size();
            for (int i = 0; i < dependentSize; i++) {
                visit(dependentItems.get(i), sortedItems, visitingItems);
            }
        }
        // The item leaves the path before it is appended, so later visits take the early return
        // above rather than the cycle check.
        visitingItems.remove(item);
        sortedItems.add(item);
    }

    /**
     * Returns the fragment of the active state stored under the given key.
     *
     * @param tag   Key of the desired fragment.
     * @return Returns the desired Fragment, or null if no active state is stored under the key.
     */
    public o_2 findActiveFragment(String tag) {
        // Entries that makeInactive set to null also return null here.
        K_2 state = (K_2) ((HashMap) secondary).get(tag);
        return state != null ? state.c : null;
    }

    /**
     * Searches the active fragments and, recursively, the stores of their child fragment
     * managers for a fragment with the given key.
     *
     * @param tag Key of the desired fragment.
     * @return Returns the desired Fragment, or null if none was found.
     */
    public o_2 findFragmentInHierarchy(String tag) {
        // Returns the first match in HashMap iteration order, which is not defined, so if the same
        // tag occurs in two branches either one may be returned.
        for (K_2 fragmentState : ((HashMap<String, K_2>) secondary).values()) {
            if (fragmentState != null) {
                o_2 fragment = fragmentState.c;
                // When a state's own fragment does not match, the search continues in that
                // fragment's child store through fragment.H.c; a null result moves on to the next
                // state.
                if (!tag.equals(fragment.s)) {
                    fragment = fragment.H.c.findFragmentInHierarchy(tag);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }


    /**
     * Looks up the adapter for this mode by identity with a linear scan of tertiary, or builds one
     * with the Context in secondary and caches it; no method here removes cached adapters.
     */
    public ActionModeAdapter getMenuWrapper(BaseActionMode mode) {
        final ArrayList<ActionModeAdapter> actionModes = (ArrayList) tertiary;
        final int count = actionModes.size();
        for (int i = 0; i < count; i++) {
            final ActionModeAdapter wrapper = actionModes.get(i);
            if (wrapper != null && wrapper.mode == mode) {
                return wrapper;
            }
        }
        final ActionModeAdapter wrapper = new ActionModeAdapter((Context) secondary, mode);
        actionModes.add(wrapper);
        return wrapper;
    }

    /**
     * Returns a list of all currently active fragment states.
     *
     * @return a list of all active fragment states
     */
    public ArrayList getActiveFragmentStates() {
        // Skips entries cleared by makeInactive, so the result can be shorter than the map.
        final ArrayList result = new ArrayList();
        for (K_2 fragmentState : ((HashMap<String, K_2>) secondary).values()) {
            if (fragmentState != null) {
                result.add(fragmentState);
            }
        }
        return result;
    }

    /**
     * Unlike getActiveFragmentStates, this keeps one element per map entry and uses null for
     * cleared entries.
     */
    public ArrayList getFragments() {
        ArrayList fragments = new ArrayList();
        for (K_2 fragmentState : ((HashMap<String, K_2>) secondary).values()) {
            fragments.add(fragmentState != null ? fragmentState.c : null);
        }
        return fragments;
    }

    /**
     * Writes a params object containing a firstline object with uri and verb, the headers from
     * tertiary, and a Base64 body only when quaternary is not null.
     */
    @Override
    public void writeParams(final JsonWriter writer) throws IOException {
        writer.name("params").beginObject();

        writer.name("firstline").beginObject();
        writer.name("uri").value((String) primary);
        writer.name("verb").value((String) secondary);
        writer.endObject();

        JsonFields.writeHeaders(writer, (Map) tertiary);

        final byte[] body = (byte[]) quaternary;
        if (body != null) {
            // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
            writer.name("body").value(Base64.encodeToString(body, 0));
        }

        writer.endObject();
    }

    /**
     * An empty list returns the shared immutable Collections.EMPTY_LIST; otherwise it returns a
     * copy made under the list's lock. Callers may change the copy, but adding to the empty result
     * throws.
     */
    public List getAddedFragments() {
        if (((ArrayList<o_2>) primary).isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        synchronized (((ArrayList<o_2>) primary)) {
            return new ArrayList<>(((ArrayList<o_2>) primary));
        }
    }

    /**
     * Sends one code point either as a digit key press or as committed text; both branches deliver
     * it the same way and differ only in raising state.status.
     */
    public void handleCodePoint(CodePointEvent input, HandlingState state) {
        // Binary search needs this array sorted in ascending order; in an unsorted array a listed
        // code point can be missed.
        final int[] allowedTypes = (int[]) ((KeyboardProfile) state.profile).config.sortedCodePoints;
        final int codePoint = input.codePoint;
        boolean defaultHandling = Arrays.binarySearch(allowedTypes, codePoint) >= 0;
        InputConnector inputConnection = (InputConnector) secondary;
        // The else branch runs for listed code points and for any code point of type OTHER_SYMBOL.
        if (!defaultHandling && Character.getType(codePoint) != Character.OTHER_SYMBOL) {
            // The key code is codePoint minus 41, so '0' (48) becomes 7 and '9' (57) becomes 16.
            if (codePoint >= '0' && codePoint <= '9') {
                // digits are sent as key codes KEYCODE_0..KEYCODE_9
                sendKeyPress(codePoint - 41, 0);
            } else {
                inputConnection.commit(CodePoints.encode(codePoint));
            }
        } else {
            if (codePoint >= '0' && codePoint <= '9') {
                // digits are sent as key codes KEYCODE_0..KEYCODE_9
                sendKeyPress(codePoint - 41, 0);
            } else {
                inputConnection.commit(CodePoints.encode(codePoint));
            }
            // status only rises here, to at least 1; a higher value already stored is kept.
            state.status = Math.max(state.status, 1);
        }
    }

    /**
     * Keyed by fragment.s. A non-null state already stored under that name leaves the map
     * unchanged, while a key that makeInactive cleared to null is filled again.
     */
    public void makeActive(K_2 state) {
        final o_2 fragment = state.c;
        final String name = fragment.s;
        final HashMap<String, K_2> active = ((HashMap<String, K_2>) secondary);
        if (active.get(name) != null) {
            return;
        }
        active.put(fragment.s, state);
        if (E.E(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    /**
     * Clears the entry by storing null instead of removing the key, so getFragments still reports
     * a null element for it.
     */
    public void makeInactive(K_2 state) {
        final o_2 fragment = state.c;
        // When fragment.O is set, the fragment is first passed to quaternary's d method.
        if (fragment.O) {
            ((G_2) quaternary).d(fragment);
        }
        // put returns the previous value, so the message is logged only when an active state was
        // actually replaced.
        if (((HashMap<String, K_2>) secondary).put(fragment.s, null) != null && E.E(
                2)) {
            Log.v("FragmentManager",
                    "Removed fragment from active set " + fragment);
        }
    }

    /**
     * A new MenuItemAdapter is built on every click, while the mode adapter comes from the cache
     * in getMenuWrapper; primary must hold the ActionMode.Callback.
     */
    public boolean onActionItemClicked2(BaseActionMode mode, MenuItem item) {
        final ActionModeAdapter wrapper = getMenuWrapper(mode);
        final MenuItemAdapter menuItem = new MenuItemAdapter((Context) secondary, (CompatMenuItem) item);
        return ((ActionMode.Callback) primary).onActionItemClicked(wrapper, menuItem);
    }

    /**
     * Menu adapters are cached per menu in the SimpleMap in quaternary, so repeated calls with the
     * same menu pass the callback the same adapter.
     */
    public boolean onCreateActionMode2(BaseActionMode mode, MenuModel menu) {
        final ActionModeAdapter wrapper = getMenuWrapper(mode);
        final SimpleMap menus = (SimpleMap) quaternary;
        Menu menuWrapper = (Menu) menus.getOrDefault(menu, null);
        if (menuWrapper == null) {
            menuWrapper =  new MenuAdapter((Context) secondary, menu);
            menus.put(menu, menuWrapper);
        }
        return ((ActionMode.Callback) primary).onCreateActionMode(wrapper, menuWrapper);
    }

    /**
     * Clears the view's animation and ends its pending transition in the parent held in secondary
     * before calling tertiary's d; quaternary is used only in the log message.
     */
    @Override
    public void onAnimationCancel() {
        final View view = ((View) primary);
        view.clearAnimation();
        ((ViewGroup) secondary).endViewTransition(view);
        ((androidx.fragment.app.f) tertiary).d();
        if (E.E(2)) {
            Log.v("FragmentManager",
                    "Animation from operation " + (P_2) quaternary + " has been cancelled.");
        }
    }

    /**
     * The connection is fetched from the service again on every call, so a connection replaced
     * since the last call is picked up; nothing is sent when isConnected is false.
     */
    public void performEditorAction2(int imeAction) {
        final InputConnector inputConnection = (InputConnector) secondary;
        inputConnection.connection = ((LatinIME) inputConnection.service).getCurrentInputConnection();
        if (inputConnection.isConnected()) {
            ((InputConnection) inputConnection.connection).performEditorAction(imeAction);
        }
    }


    /**
     * Sends the action with an empty Bundle while holding the lock on primary, so calls that use
     * the same lock object run one at a time; a RemoteException is dropped and the method returns
     * normally.
     */
    public void performAction(String action) {
        final Bundle empty = new Bundle();
        synchronized (primary) {
            try {
                final RemoteService service = (RemoteService) secondary;
                ((RemoteServiceProxy) service).sendMessage((SessionToken) tertiary, action, empty);
            } catch (RemoteException re) {
                // Do nothing.
            }
        }
    }

    /**
     * Sends a down event and then an up event for the same key code, both with down time now; the
     * up event gets a fresh event time.
     */
    public void sendKeyPress(final int code, final int flags) {
        final long now = SystemClock.uptimeMillis();
        final int repeat = 0;
        // Uses device id KeyCharacterMap.VIRTUAL_KEYBOARD, scan code 0 and repeat 0, and sets the
        // soft-keyboard and keep-touch-mode flags on both events.
        final KeyEvent pressKeyEvent = new KeyEvent(now, now,
                KeyEvent.ACTION_DOWN, code, repeat, flags, KeyCharacterMap.VIRTUAL_KEYBOARD, 0,
                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        final InputConnector inputConnection = (InputConnector) secondary;
        inputConnection.sendKeyEvent(pressKeyEvent);
        final KeyEvent releaseKeyEvent = new KeyEvent(SystemClock.uptimeMillis(), now,
                KeyEvent.ACTION_UP, code, repeat, flags, KeyCharacterMap.VIRTUAL_KEYBOARD, 0,
                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        inputConnection.sendKeyEvent(releaseKeyEvent);
    }

}
