package unnamed;

import android.app.AppOpsManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.maps.model.LatLng;
import com.dorvivel.tracks.MyTracksActivity;
import com.dorvivel.tracks.R;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances carry only an int kind fixed at construction; toString hands off to the subclass's
 * buildValue for kind 15 and falls back to Object's default text for every other kind.
 */
public abstract class TrackDatabase
{
    /**
     * Shared zero-length array that resolveTypeVariables passes as the lower bounds when it
     * rebuilds an upper-bounded wildcard such as ? extends T.
     */
    public static final Type[] EMPTY_TYPES = new Type[0];
    public static final ValueCache CACHE_A;
    public static final ObjectCache CACHE_B;
    /**
     * Read only by toString, which picks its output from this value.
     */
    public final int kind;

    public TrackDatabase(int kind)
    {
        this.kind = kind;
    }

    /**
     * Returns every trackName row whose _TYPE is 2, newest first by descending _ID, as TrackRecord
     * objects; an empty table or no matching rows gives an empty list. updateTrackType is the
     * method that moves a track into or out of this set.
     */
    public static ArrayList listTracks(Context context)
    {
    	final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        final ArrayList<TrackRecord> list = new ArrayList<TrackRecord>();
        // A null projection returns all columns in the table's own order, so the getString and
        // getInt indexes 0 to 4 below depend on that column order and not on names.
        final Cursor cursor = writableDatabase.query("trackName", (String[])null, "_TYPE = 2", (String[])null, (String)null, (String)null, "_ID DESC");
        final int count = cursor.getCount();
        if (count > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < count; ++i) {
            	// Only the first five columns come from the row; the last three constructor
            	// arguments are the fixed values false, false and 1 for every record.
            	TrackRecord record = new TrackRecord(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getString(4), false, false, 1);
            	list.add(record);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return list;
    }
    
    /**
     * Returns an open cursor that the caller must close. It holds only the track's waypoints whose
     * _DELETED is 0, ordered by _TIME ascending, with the id bound as a text argument.
     */
    public static Cursor queryTrackWaypoints(Context context, Long trackId)
    {
    	final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        final Cursor query = writableDatabase.query("trackWpt", (String[])null, "_TRACK = ? AND _DELETED = 0", new String[] { String.valueOf(trackId) }, (String)null, (String)null, "_TIME ASC", (String)null);
        return query;
    }
    
    /**
     * Existence test: the limit "1" stops the query at the first row whose _TRACK and _WPT match,
     * and moveToFirst is true only if such a row exists. The cursor is closed before the answer is
     * returned.
     */
    public static boolean hasWaypointPhoto(long trackId, Context context, String imageName)
    {
    	final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        final Cursor query = writableDatabase.query("trackWptPhoto", new String[] { "_ID" }, "_TRACK = ? AND _WPT = ?", new String[] { String.valueOf(trackId), imageName }, (String)null, (String)null, (String)null, "1");
        final boolean moveToFirst = query.moveToFirst();
        query.close();
        return moveToFirst;
    }
    
    /**
     * Same existence test against photoInfo, true when at least one row has _LATLONG equal to n.
     */
    public static boolean hasPhotoInfo(Context context, int n)
    {
    	final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        final Cursor query = writableDatabase.query("photoInfo", new String[] { "_ID" }, "_LATLONG = ?", new String[] { String.valueOf(n) }, (String)null, (String)null, (String)null, "1");
        final boolean moveToFirst = query.moveToFirst();
        query.close();
        return moveToFirst;
    }
    
    /**
     * Soft-deletes the track's points on one side of the row id s2: b true marks rows with _ID
     * below s2, b false marks rows above it, and the row at s2 stays untouched either way. For
     * example s2 "50" with b true flags rows 1 to 49. b must not be null, because unboxing a null
     * Boolean throws NullPointerException. Each flagged row also gets actionId so that
     * resetDeletedFlags(actionId, context, "trackInfo") can bring back exactly this batch.
     */
    public static void markTrackInfoDeleted(Context context, Boolean b, String s, String s2, long actionId)
    {
    	final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        final ContentValues contentValues = new ContentValues();
        contentValues.put("_DELETED", 1);
        contentValues.put("_DELETEDACTIONID", actionId);
        if (b) {
            writableDatabase.update("trackInfo", contentValues, "_TRACK = ? AND _ID < ?", new String[] { String.valueOf(s), String.valueOf(s2) });
        }
        else {
            writableDatabase.update("trackInfo", contentValues, "_TRACK = ? AND _ID > ?", new String[] { String.valueOf(s), String.valueOf(s2) });
        }
    }
    
    /**
     * Appends one coordinates row from the given strings. _SENT is not set, so it starts at the
     * table's default, and markCoordinatesSent later updates only rows whose _SENT is 0.
     */
    public static void insertCoordinate(Context context, String s, String s2, String s3, String s4, String s5, int n)
    {
    	final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        final ContentValues contentValues = new ContentValues();
        contentValues.put("_LAT", s);
        contentValues.put("_LNG", s2);
        contentValues.put("_ACCURACY", s3);
        contentValues.put("_EMAIL", s4);
        contentValues.put("_DATETIME", s5);
        contentValues.put("_WPT", n);
        writableDatabase.insert("coordinates", (String)null, contentValues);
    }
    
    /**
     * Plain insert with no duplicate check; callers that must avoid a second photo row for the
     * same pair can call hasWaypointPhoto first.
     */
    public static void insertWaypointPhoto(Context context, long n, int n2, String s)
    {
    	final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        final ContentValues contentValues = new ContentValues();
        contentValues.put("_TRACK", n);
        contentValues.put("_WPT", n2);
        contentValues.put("_IMAGE", s);
        writableDatabase.insert("trackWptPhoto", (String)null, contentValues);
    }
    
    /**
     * Inserts a photoInfo row only when no row has the same _URI, so _URI works as the dedupe key.
     * When a match exists nothing is written, even if the other fields differ. The cursor is
     * closed on both paths.
     */
    public static void insertPhotoInfo(Context context, int n, String s, String s2, String s3, int n2)
    {
        final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        final Cursor query = writableDatabase.query("photoInfo", (String[])null, "_URI = ?", new String[] { String.valueOf(s2) }, (String)null, (String)null, (String)null);
        if (query.getCount() == 0) {
            final ContentValues contentValues = new ContentValues();
            contentValues.put("_LATLONG", n);
            contentValues.put("_DISPLAYNAME", s);
            contentValues.put("_URI", s2);
            contentValues.put("_DATETIME", s3);
            contentValues.put("_MEDIAID", n2);
            writableDatabase.insert("photoInfo", (String)null, contentValues);
        }
        query.close();
    }
    
    /**
     * Hard-deletes the track point with the highest _ID for the track. "LIMIT 1" rides inside the
     * orderBy string because this query overload takes no separate limit. Column 0 of the full row
     * is taken as the id to delete. A null trackId produces the text _TRACK = null, which SQL
     * never treats as true, so nothing is deleted.
     */
    public static void deleteLastTrackInfo(Context context, Long trackId)
    {
    	final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        final Cursor query = writableDatabase.query("trackInfo", (String[])null, "_TRACK = " + trackId, (String[])null, (String)null, (String)null, "_ID DESC LIMIT 1");
        if (query.getCount() > 0) {
            query.moveToFirst();
            writableDatabase.delete("trackInfo", "_ID = " + query.getInt(0), (String[])null);
        }
        query.close();
    }
    
    /**
     * Replaces type variables inside ownerType with the actual types they get when viewed from
     * sub, whose generic form is parent. The map memoizes results and also guards against cycles.
     * Example with class StringList extends ArrayList<String>: resolving ArrayList's E from
     * StringList calls getGenericSupertype, which gives ArrayList<String>. E is parameter 0 there,
     * so the result is String, and the map then holds E to String. Arrays, parameterized types and
     * wildcards are rebuilt only when some part actually changes; otherwise the same object is
     * returned.
     */
    public static Type resolveTypeVariables(final Type parent, final Class sub, Type ownerType, final HashMap map)
    {
        TypeVariable typeVariable = null;
        while (true) {
            // The loop runs again only from this branch, when a variable resolves to a different
            // type that may itself need resolving, for example another variable.
            if (ownerType instanceof TypeVariable) {
                final TypeVariable current = (TypeVariable)ownerType;
                // A prior result from this same map is reused directly.
                final Type resolved = (Type)map.get(current);
                if (resolved != null) {
                    // Void.TYPE means this variable is still being resolved higher up the call
                    // stack, so returning the variable unchanged breaks the cycle.
                    if (resolved == Void.TYPE) {
                        return ownerType;
                    }
                    return resolved;
                }
                // marks the variable as being resolved, so a self reference stops here
                map.put(current, Void.TYPE);
                // Only the first variable of a chain is remembered; at the end it receives the
                // final type, while later variables in the chain keep the Void.TYPE marker in this
                // map.
                if (typeVariable == null) {
                    typeVariable = current;
                }
                final GenericDeclaration declaration = current.getGenericDeclaration();
                // Variables declared by a method or constructor have no class declaration, so they
                // stay as they are.
                final Class dec = declaration instanceof Class ? (Class)declaration : null;
                Type resolved2 = current;
                if (dec != null) {
                    // When the declaring class is reached through a raw type, or not reached at
                    // all, getGenericSupertype returns a plain Class and the variable is left
                    // unresolved.
                    final Type sup = getGenericSupertype(parent, sub, dec);
                    if (sup instanceof ParameterizedType) {
                        final TypeVariable[] typeParameters = dec.getTypeParameters();
                        int index = -1;
                        for (int i = 0; i < typeParameters.length; i++) {
                            if (current.equals(typeParameters[i])) {
                                index = i;
                                break;
                            }
                        }
                        // A variable missing from its own declaring class's parameter list is
                        // reported through CoroutineErrors.failUnresolved, and null is returned if
                        // that call comes back.
                        if (index == -1) {
                            CoroutineErrors.failUnresolved();
                            return null;
                        }
                        // The actual argument sits at the same position as the variable in the
                        // declaration, for example index 1 for V in Map<K, V>.
                        resolved2 = ((ParameterizedType)sup).getActualTypeArguments()[index];
                    }
                }
                ownerType = resolved2;
                // If the variable resolved to itself, control skips to the break at the bottom
                // with ownerType still the variable.
                if (ownerType != current) {
                    continue;
                }
            }
            else if (ownerType instanceof Class && ((Class)ownerType).isArray()) {
                // Array class: its component is resolved recursively, and a new generic array type
                // is built only if that component changed.
                final Class arrayClass = (Class)ownerType;
                final Class componentType = arrayClass.getComponentType();
                final Type resolvedComponent = resolveTypeVariables(parent, sub, componentType, map);
                if (!Objects.equals(componentType, resolvedComponent)) {
                    ownerType = new GenericArrayTypeImpl(resolvedComponent);
                }
            }
            else if (ownerType instanceof GenericArrayType) {
                // Generic array such as T[]: the component is resolved and the array is wrapped
                // again only on change, so List<String>[] stays the same object.
                final GenericArrayType arrayType = (GenericArrayType)ownerType;
                final Type componentType = arrayType.getGenericComponentType();
                final Type resolvedComponent = resolveTypeVariables(parent, sub, componentType, map);
                if (!Objects.equals(componentType, resolvedComponent)) {
                    ownerType = new GenericArrayTypeImpl(resolvedComponent);
                }
            }
            else if (ownerType instanceof ParameterizedType) {
                // Parameterized type: the owner and each argument are resolved recursively. A
                // top-level type has a null owner, and the recursion returns null for it, so
                // sameOwner stays true.
                final ParameterizedType parameterizedType = (ParameterizedType)ownerType;
                final Type owner = parameterizedType.getOwnerType();
                final Type resolvedOwner = resolveTypeVariables(parent, sub, owner, map);
                final boolean sameOwner = Objects.equals(resolvedOwner, owner);
                Type[] arguments = parameterizedType.getActualTypeArguments();
                boolean changed = false;
                for (int i = 0; i < arguments.length; i++) {
                    final Type resolvedArgument = resolveTypeVariables(parent, sub, arguments[i], map);
                    if (!Objects.equals(resolvedArgument, arguments[i])) {
                        // The argument array is cloned once, at the first changed argument, so the
                        // original parameterized type is never modified and an unchanged type
                        // keeps its own argument array.
                        if (!changed) {
                            arguments = arguments.clone();
                            changed = true;
                        }
                        arguments[i] = resolvedArgument;
                    }
                }
                // A new parameterized type with the same raw class is built only when the owner or
                // at least one argument differs.
                if (!sameOwner || changed) {
                    ownerType = new ParameterizedTypeImpl(resolvedOwner, (Class)parameterizedType.getRawType(), arguments);
                }
            }
            else if (ownerType instanceof WildcardType) {
                // Wildcards are handled by their single bound; a wildcard with more than one bound
                // passes through unchanged.
                final WildcardType wildcardType = (WildcardType)ownerType;
                final Type[] lowerBounds = wildcardType.getLowerBounds();
                final Type[] upperBounds = wildcardType.getUpperBounds();
                // Lower-bounded case, ? super X: the rebuilt wildcard has Object as its upper
                // bound. If X resolved to another wildcard, that wildcard's lower bounds are used
                // instead of the wildcard itself.
                if (lowerBounds.length == 1) {
                    final Type lower = resolveTypeVariables(parent, sub, lowerBounds[0], map);
                    // Compared by identity, so only a resolution that returned a different object
                    // triggers the rebuild.
                    if (lower != lowerBounds[0]) {
                        final Type[] bounds = lower instanceof WildcardType ? ((WildcardType)lower).getLowerBounds() : new Type[] { lower };
                        ownerType = new WildcardTypeImpl(new Type[] { Object.class }, bounds);
                    }
                }
                else if (upperBounds.length == 1) {
                    // Upper-bounded case, ? extends X: the bound is resolved, and if it changed
                    // the wildcard is rebuilt with EMPTY_TYPES as its lower bounds. A resolved
                    // wildcard bound is flattened into its own upper bounds.
                    final Type upper = resolveTypeVariables(parent, sub, upperBounds[0], map);
                    if (upper != upperBounds[0]) {
                        final Type[] bounds = upper instanceof WildcardType ? ((WildcardType)upper).getUpperBounds() : new Type[] { upper };
                        ownerType = new WildcardTypeImpl(bounds, EMPTY_TYPES);
                    }
                }
            }
            break;
        }
        // Overwrites the Void.TYPE marker of the first variable with its final type, so later
        // lookups in the same map return it directly.
        if (typeVariable != null) {
            map.put(typeVariable, ownerType);
        }
        return ownerType;
    }
    
    /**
     * Undoes one soft-delete batch in the table named by name: every row stamped with actionId
     * gets _DELETED 0 and _DELETEDACTIONID 0, and rows from other batches stay deleted. The table
     * name is passed straight to update.
     */
    public static void resetDeletedFlags(long actionId, Context context, String name)
    {
    	final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        final ContentValues contentValues = new ContentValues();
        contentValues.put("_DELETED", 0);
        contentValues.put("_DELETEDACTIONID", 0);
        writableDatabase.update(name, contentValues, "_DELETEDACTIONID = ?", new String[] { String.valueOf(actionId) });
    }
    
    /**
     * Upsert keyed by _FLAGNAME: the query only counts existing LastMapInfo rows, then either
     * updates them or inserts one. The JSON object is stored as its toString text.
     */
    public static void saveLastMapInfo(Context context, JSONObject jsonObject)
    {
    	final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        final ContentValues contentValues = new ContentValues();
        contentValues.put("_FLAGNAME", "LastMapInfo");
        contentValues.put("_FLAG", jsonObject.toString());
        final Cursor query = writableDatabase.query("systemConfig", (String[])null, "_FLAGNAME = ?", new String[] { "LastMapInfo" }, (String)null, (String)null, (String)null);
        if (query.getCount() > 0) {
            writableDatabase.update("systemConfig", contentValues, "_FLAGNAME = 'LastMapInfo'", (String[])null);
        }
        else {
            writableDatabase.insert("systemConfig", (String)null, contentValues);
        }
        query.close();
    }
    
    /**
     * Same upsert as saveLastMapInfo for the LastFilePath key, except that the cursor is closed
     * before the write on both branches; getLastFilePath reads the value back.
     */
    public static void saveLastFilePath(final Context context, final String s)
    {
    	final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        final ContentValues contentValues = new ContentValues();
        contentValues.put("_FLAGNAME", "LastFilePath");
        contentValues.put("_FLAG", s);
        final Cursor query = writableDatabase.query("systemConfig", (String[])null, "_FLAGNAME = ?", new String[] { "LastFilePath" }, (String)null, (String)null, (String)null);
        if (query.getCount() > 0) {
            query.close();
            writableDatabase.update("systemConfig", contentValues, "_FLAGNAME = 'LastFilePath'", (String[])null);
        }
        else {
            query.close();
            writableDatabase.insert("systemConfig", (String)null, contentValues);
        }
    }
    
    /**
     * Changes only the _DATE column of the trackName row selected by the clause that
     * SqlClauseBuilder.numberClause builds from n and the "_ID = " prefix; the other columns keep
     * their values.
     */
    public static void updateTrackDate(long n, Context context, String dateTime)
    {
    	final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        final ContentValues contentValues = new ContentValues();
        contentValues.put("_DATE", dateTime);
        writableDatabase.update("trackName", contentValues, SqlClauseBuilder.numberClause(n, "_ID = "), (String[])null);
    }
    
    /**
     * Same selection as updateTrackDate, changing only _NAME.
     */
    public static void updateTrackName(long n, Context context, String name)
    {
    	final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        final ContentValues contentValues = new ContentValues();
        contentValues.put("_NAME", name);
        writableDatabase.update("trackName", contentValues, SqlClauseBuilder.numberClause(n, "_ID = "), (String[])null);
    }
    
    /**
     * The subquery picks the highest _ID among the track's points, so only the latest point gets
     * _STOP = 1. A track with no points makes MAX return NULL, and then no row is updated. The
     * subquery does not look at _DELETED.
     */
    public static void markLastTrackInfoStopped(Context context, long n)
    {
    	final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        final ContentValues contentValues = new ContentValues();
        contentValues.put("_STOP", 1);
        writableDatabase.update("trackInfo", contentValues, "_TRACK = " + n + " AND _ID = (SELECT MAX(_ID) FROM trackInfo WHERE _TRACK = " + n + ")", (String[])null);
    }
    
    /**
     * Looks up one attribute in the platform style Animation_Activity, for example an activity
     * transition animation attribute, and returns its resource id, or -1 when the style does not
     * set it. The TypedArray is recycled before returning, so it must not be read afterwards.
     */
    public static int getStyledResourceId(Context context, int attribute)
    {
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[] { attribute });
        final int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        obtainStyledAttributes.recycle();
        return resourceId;
    }
    
    public static String typeToString(Type type)
    {
        if (type instanceof Class) {
            final Class clazz = (Class)type;
            return clazz.getName();
        }
        return type.toString();
    }
    
    /**
     * Stamps every coordinates row whose _SENT is still 0 with the given value in one update, so a
     * nonzero value takes those rows out of the unsent set for the next call.
     */
    public static void markCoordinatesSent(Context context, Long sent)
    {
    	final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        final ContentValues contentValues = new ContentValues();
        contentValues.put("_SENT", sent);
        writableDatabase.update("coordinates", contentValues, "_SENT = 0", (String[])null);
    }
    
    /**
     * Sets _TYPE on one track; setting it to 2 makes the track appear in listTracks, and any other
     * value hides it there.
     */
    public static void updateTrackType(Context context, long n, int type)
    {
    	final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        final ContentValues contentValues = new ContentValues();
        contentValues.put("_TYPE", type);
        writableDatabase.update("trackName", contentValues, "_ID = " + n, (String[])null);
    }
    
    /**
     * Moves one waypoint to newTrack. Both _TRACK and _ID must match, so an oldTrack that does not
     * own the waypoint leaves the row unchanged.
     */
    public static void updateWaypointTrack(Context context, Long oldTrack, Long newTrack, String waypointId)
    {
    	final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        final ContentValues contentValues = new ContentValues();
        contentValues.put("_TRACK", newTrack);
        writableDatabase.update("trackWpt", contentValues, "_TRACK = ? AND _ID = ?", new String[] { String.valueOf(oldTrack), String.valueOf(waypointId) });
    }
    
    public static final File uriToFile(Uri uri) throws InvalidUriException {
        if (!uri.getScheme().equals("file")) {
            throw new InvalidUriException("Scheme must be 'file'");
        }
        if (!TextUtils.isEmpty((CharSequence)uri.getQuery())) {
            throw new InvalidUriException("Did not expect uri to have query");
        }
        if (!TextUtils.isEmpty((CharSequence)uri.getAuthority())) {
            throw new InvalidUriException("Did not expect uri to have authority");
        }
        return new File(uri.getPath());
    }
    
    /**
     * Runs the task with disk reads and writes allowed by StrictMode on the current thread only.
     * The builder starts from the current policy, so its other detections and penalties stay in
     * force. The finally block puts the original policy back even when getResult throws.
     */
    public static Object callWithDiskAccess(final ResultSource task) {
        final StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
            return task.getResult();
        }
        finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }
    
    /**
     * Asks which package owns a string resource referenced through R. If that lookup throws
     * NotFoundException, the context's own package name is returned instead.
     */
    public static String getPackageNameOrDefault(final Context context) {
        try {
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        }
        catch (Resources.NotFoundException ex) {
            return context.getPackageName();
        }
    }
    
    static {
        // Both caches are created once, when the class is first initialized, with the sizes 11 and
        // 3 passed as given.
        CACHE_A = new ValueCache(11);
        CACHE_B = new ObjectCache(3);
    }
    
    public static String formatMessage(String s, final Object... array) {
        for (int i = 0; i < array.length; ++i) {
            final Object text = array[i];
            String o;
            if (text == null) {
                o = "null";
            }
            else {
                try {
                    // If an argument's own toString throws, the exception is caught and logged at
                    // WARNING, and the argument is replaced by text of the form <ClassName@hexHash
                    // threw ExceptionClassName>, so formatting never fails because of one
                    // argument.
                    o = text.toString();
                }
                catch (Exception ex) {
                    final String name = text.getClass().getName();
                    final String hexString = Integer.toHexString(System.identityHashCode(text));
                    final String description = TextJoin.appendAll(new StringBuilder(name.length() + 1 + String.valueOf(hexString).length()), name, "@", hexString);
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(description), ex);
                    final String name2 = ex.getClass().getName();
                    final StringBuilder sb2 = new StringBuilder(CapacityMath.addLength(description.length() + 8, 1, name2));
                    sb2.append("<");
                    sb2.append(description);
                    sb2.append(" threw ");
                    sb2.append(name2);
                    sb2.append(">");
                    o = sb2.toString();
                }
            }
            array[i] = o;
        }
        // The capacity is only an estimate of 16 characters per argument; StringBuilder grows past
        // it as needed.
        final StringBuilder sb3 = new StringBuilder(s.length() + array.length * 16);
        final int length = array.length;
        int n = 0;
        int n2 = 0;
        int index2;
        // n counts used arguments and n2 marks the end of the text copied so far; the loop stops
        // when the arguments run out or no further %s exists after n2.
        for (; n < length && (index2 = s.indexOf("%s", n2)) != -1; n2 = index2 + 2, ++n) {
            sb3.append((CharSequence)s, n2, index2);
            sb3.append(array[n]);
        }
        // Copies the text after the last replaced marker, including any %s markers that had no
        // argument left.
        sb3.append((CharSequence)s, n2, s.length());
        if (n < length) {
            sb3.append(" [");
            sb3.append(array[n]);
            for (int j = n + 1; j < array.length; ++j) {
                sb3.append(", ");
                sb3.append(array[j]);
            }
            sb3.append(']');
        }
        return sb3.toString();
    }
    
    /**
     * Returns quietly for a non-null value; otherwise Kotlin's Intrinsics raises a
     * NullPointerException whose message is the given name followed by " must not be null", for
     * example "context must not be null".
     */
    public static void checkNotNull(final Object o, final String s) {
        if (o != null) {
            return;
        }
        Intrinsics.throwJavaNpe(s.concat(" must not be null"));
    }
    
    /**
     * Appends one point to a track. Longitude and latitude are stored as full String.valueOf text,
     * while elevation is rounded to a whole number by %.0f, for example 12.6 becomes "13". Because
     * the default locale is used, a locale with other digits changes that text. _UTC is always 1,
     * _STOP comes from the caller, and the insert result is not checked.
     */
    public static void insertTrackPoint(Context context, double lng, double lat, double ele, String date, Long track, String carrier, int stop) 
    {
        final String stringLng = String.valueOf(lng);
        final String stringLat = String.valueOf(lat);
        final Locale getDefault = Locale.getDefault();
        final Double d = ele;
        final String val = String.format(getDefault, "%.0f", new Object[] { d });

        SQLiteDatabase sqLiteDatabase = getWritableDatabase2(context);
        final ContentValues contentValues = new ContentValues();
        contentValues.put("_TRACK", track);
        contentValues.put("_LNG", stringLng);
        contentValues.put("_LAT", stringLat);
        contentValues.put("_ELE", val);
        contentValues.put("_DATE", date);
        contentValues.put("_UTC", 1);
        contentValues.put("_CARRIER", carrier);
        contentValues.put("_STOP", stop);
        sqLiteDatabase.insert("trackInfo", null, contentValues);
    }

    /**
     * Waypoint coordinates are stored as Double values, unlike insertTrackPoint, which stores them
     * as text. _CMT and _SYM are fixed values, and _ACCURACY is 0.0 formatted with %.0f, which is
     * "0" in locales with Latin digits. _DELETED is not set, so queryTrackWaypoints lists the
     * waypoint only if that column's default is 0.
     */
    public static void insertWaypoint(Context context, long trackId, String name, LatLng latLng, String elevation, String description, String time) {
        SQLiteDatabase database = getWritableDatabase2(context);
        ContentValues contentValues = new ContentValues();
        contentValues.put("_TRACK", Long.valueOf(trackId));
        contentValues.put("_LNG", Double.valueOf(latLng.longitude));
        contentValues.put("_LAT", Double.valueOf(latLng.latitude));
        contentValues.put("_ELE", elevation);
        contentValues.put("_TIME", time);
        contentValues.put("_NAME", name);
        contentValues.put("_DESC", description);
        contentValues.put("_CMT", "UTC");
        contentValues.put("_SYM", "Information");
        contentValues.put("_ACCURACY", String.format(Locale.getDefault(), "%.0f", new Object[]{Float.valueOf(0.0F)}));
        database.insert("trackWpt", null, contentValues);
    }

    /**
     * Returns the new track's row id as given by SQLiteDatabase.insert, which is -1 if the insert
     * fails. The caller must check this before using the value as a track id.
     */
    public static long insertTrack(final Context context, String s, int n)
    {
        final SQLiteDatabase sqLiteDatabase = getWritableDatabase2(context);
        final ContentValues contentValues = new ContentValues();
        contentValues.put("_NAME", s);
        contentValues.put("_TYPE", n);
        return sqLiteDatabase.insert("trackName", (String)null, contentValues);
    }
    
    public static final void attachSavedStateHandle(final androidx.lifecycle.ViewModel viewModel, final androidx.savedstate.SavedStateRegistry savedStateRegistry, final androidx.lifecycle.Lifecycle lifecycle) {
        // These getClass calls act as null checks: a null registry or lifecycle throws
        // NullPointerException before any work is done.
        savedStateRegistry.getClass();
        lifecycle.getClass();
        // The view model's tag map is private to the library, which attaches its handle controller.
        LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, savedStateRegistry, lifecycle);
    }
    
    /**
     * Cancels the work with id s and everything that depends on it. Ids are taken from the list
     * one at a time, each one that has not already SUCCEEDED or FAILED is set to CANCELLED, and
     * its dependents are added, so the whole dependency chain is visited even past finished work.
     * After the database pass, the processor and each scheduler are told to cancel only s itself.
     */
    public static final void cancelWorkRecursively(final androidx.work.impl.WorkManagerImpl workManagerHolder, final String s) {
        final WorkDatabase workDatabase = workManagerHolder.getWorkDatabase();
        workDatabase.getClass();
        final androidx.work.impl.model.WorkSpecDao workSpecStore = workDatabase.workSpecDao();
        final androidx.work.impl.model.DependencyDao dependencyStore = workDatabase.dependencyDao();
        final ArrayList<String> list = (ArrayList<String>)kotlin.collections.CollectionsKt.arrayListOf(new String[] { s });
        while (!list.isEmpty()) {
            final String workId = (String)ListOps.removeLast(list);
            final androidx.work.WorkInfo.State state = workSpecStore.getState(workId);
            // Finished work keeps its final state; any other state, including one that is already
            // cancelled, is set to CANCELLED again.
            if (state != androidx.work.WorkInfo.State.SUCCEEDED && state != androidx.work.WorkInfo.State.FAILED) {
                workSpecStore.setState(androidx.work.WorkInfo.State.CANCELLED, workId);
            }
            list.addAll(dependencyStore.getDependentWorkIds(workId));
        }
        // The processor marks s cancelled, removes its worker and interrupts it.
        workManagerHolder.getProcessor().stopAndCancelWork(s);
        for (final androidx.work.impl.Scheduler scheduler : workManagerHolder.getSchedulers()) {
            scheduler.cancel(s);
        }
    }
    
    /**
     * Rebuilds JDK type objects as the local implementation classes. A Class array becomes a
     * generic array of its canonical component, so String[].class becomes a generic array of
     * String and int[][] nests twice. A plain Class and a type variable are returned as they are.
     * Parameterized, generic array and wildcard types are copied one level deep, without recursion
     * into their parts.
     */
    public static Type canonicalizeType(Type type) {
        if (type instanceof Class) {
            final Class clazz = (Class)type;
            if (clazz.isArray()) {
                return new GenericArrayTypeImpl(canonicalizeType(clazz.getComponentType()));
            }
            type = clazz;
        }
        else {
            if (type instanceof ParameterizedType) {
                final ParameterizedType parameterizedType = (ParameterizedType)type;
                return new ParameterizedTypeImpl(parameterizedType.getOwnerType(), (Class)parameterizedType.getRawType(), parameterizedType.getActualTypeArguments());
            }
            if (type instanceof GenericArrayType) {
                final GenericArrayType generic = (GenericArrayType)type;
                return new GenericArrayTypeImpl(generic.getGenericComponentType());
            }
            if (type instanceof WildcardType) {
                final WildcardType wildcard = (WildcardType)type;
                return new WildcardTypeImpl(wildcard.getUpperBounds(), wildcard.getLowerBounds());
            }
        }
        return type;
    }
    
    /**
     * Only a primitive Class such as int.class is rejected through ArgumentErrors.reject;
     * Integer.class and any non-Class type pass without a check.
     */
    public static void checkNotPrimitive(final Type type) {
        if (type instanceof Class) {
            final Class clazz = (Class)type;
            if (clazz.isPrimitive()) {
                ArgumentErrors.reject("Primitive type is not allowed");
            }
        }
    }
    
    /**
     * Returns 0 when the permission is granted and its app op, if it has one, is allowed. It
     * returns -1, the value of PackageManager.PERMISSION_DENIED, when the permission itself is
     * denied or no package can be found for this uid, and -2 when the permission is granted but
     * the app op is not allowed. Permissions without an app op return 0 straight after the
     * permission check.
     */
    public static int checkPermissionStatus(Context context, final String s) {
        final int myPid = android.os.Process.myPid();
        final int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(s, myPid, myUid) != -1) {
            final String permissionToOp = AppOpsManager.permissionToOp(s);
            if (permissionToOp != null) {
                if (packageName == null) {
                    // When the context reports no package name, the first package registered for
                    // this uid stands in for it.
                    final String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }
                    packageName = packagesForUid[0];
                }
                final int myUid2 = android.os.Process.myUid();
                final String packageName2 = context.getPackageName();
                int n;
                // The uid always matches here, so the branch turns on the package name. It differs
                // only when packageName was replaced from getPackagesForUid above, and that case
                // takes the proxy-op path below.
                if (myUid2 == myUid && Objects.equals(packageName2, packageName)) {
                    // From API 29 the op is checked without being recorded, first for the Binder
                    // calling uid and then for this app's own uid and op package. Both checks must
                    // return 0, which is MODE_ALLOWED. A missing AppOpsManager counts as 1, which
                    // leads to the -2 result.
                    if (Build.VERSION.SDK_INT >= 29) {
                        final AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                        if (appOpsManager == null) {
                            n = 1;
                        }
                        else {
                            n = appOpsManager.checkOpNoThrow(permissionToOp, Binder.getCallingUid(), packageName);
                        }
                        if (n == 0) {
                            final String opPackageName = context.getOpPackageName();
                            if (appOpsManager != null) {
                                n = appOpsManager.checkOpNoThrow(permissionToOp, myUid, opPackageName);
                            }
                            else {
                                n = 1;
                            }
                        }
                    }
                    else {
                        // Before API 29, noteProxyOpNoThrow both checks and records the op for the
                        // package.
                        n = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
                    }
                }
                else {
                    n = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
                }
                if (n != 0) {
                    return -2;
                }
            }
            return 0;
        }
        return -1;
    }
    
    /**
     * Scrollbar extent for a RecyclerView, where view and view2 are the first and last children
     * used. Without b it counts items inclusively, so positions 3 and 7 give 5. With b it returns
     * the pixel span from view's decorated start to view2's decorated end, capped at the visible
     * space. The result is 0 when there are no children or items, or when either view is null.
     */
    public static int computeScrollDistance(final RecyclerView.State state, final OrientationHelper measurer, final View view, final View view2, final RecyclerView.LayoutManager layout, final boolean b) {
        if (layout.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!b) {
            return Math.abs(layout.getPosition(view) - layout.getPosition(view2)) + 1;
        }
        return Math.min(measurer.getTotalSpace(), measurer.getDecoratedEnd(view2) - measurer.getDecoratedStart(view));
    }
    
    /**
     * Scrollbar offset. With b2 it counts the items after the last visible position, otherwise the
     * items before the first, never below 0. With b that count is scaled by the average item size
     * and the first view's scroll past the padding is added. Example: positions 10 to 14 spanning
     * 500 px give 100 px per item, and with padding start 0 and decorated start -30 the result is
     * 10*100 + 30 = 1030.
     */
    public static int computeItemOffset(final RecyclerView.State state, final OrientationHelper measurer, final View view, final View view2, final RecyclerView.LayoutManager layout, final boolean b, final boolean b2) {
        if (layout.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        final int min = Math.min(layout.getPosition(view), layout.getPosition(view2));
        final int max = Math.max(layout.getPosition(view), layout.getPosition(view2));
        int n;
        if (b2) {
            n = Math.max(0, state.getItemCount() - max - 1);
        }
        else {
            n = Math.max(0, min);
        }
        if (!b) {
            return n;
        }
        return Math.round(n * (Math.abs(measurer.getDecoratedEnd(view2) - measurer.getDecoratedStart(view)) / (float)(Math.abs(layout.getPosition(view) - layout.getPosition(view2)) + 1)) + (measurer.getStartAfterPadding() - measurer.getDecoratedStart(view)));
    }
    
    /**
     * Scrollbar range. Without b it is simply the item count. With b it is the average visible
     * item size times the item count, so 100 px per item and 50 items give 5000. The cast
     * truncates any fraction.
     */
    public static int computeScrollRange(final RecyclerView.State state, final OrientationHelper measurer, final View view, final View view2, final RecyclerView.LayoutManager layout, final boolean b) {
        if (layout.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!b) {
            return state.getItemCount();
        }
        return (int)((measurer.getDecoratedEnd(view2) - measurer.getDecoratedStart(view)) / (float)(Math.abs(layout.getPosition(view) - layout.getPosition(view2)) + 1) * state.getItemCount());
    }
    
    /**
     * Hard-deletes a whole track: the trackName row, all its points and all its waypoints,
     * whatever their _DELETED flag, and then its photos. Photo rows are removed last because their
     * stored image locations are needed to delete the images first. Nothing here wraps the steps
     * in a transaction.
     */
    public static void deleteTrack(final Context context, String s)
    {
    	final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        writableDatabase.delete("trackName", "_ID = ?", new String[] { String.valueOf(s) });
        writableDatabase.delete("trackInfo", "_TRACK = ?", new String[] { String.valueOf(s) });
        writableDatabase.delete("trackWpt", "_TRACK = ?", new String[] { String.valueOf(s) });
        final Cursor query = writableDatabase.query("trackWptPhoto", (String[])null, "_TRACK = ?", new String[] { String.valueOf(s) }, (String)null, (String)null, "_ID DESC");
        final int count = query.getCount();
        if (count > 0) {
            query.moveToFirst();
            for (int i = 0; i < count; ++i) {
                // Column index 3 of the full photo row is used as the image location. From API 29
                // it is parsed as a URI and deleted through the ContentResolver, and before that
                // it is treated as a file path.
                final String image = query.getString(3);
                if (Build.VERSION.SDK_INT >= 29) {
                    try {
                        context.getContentResolver().delete(Uri.parse(image), (String)null, (String[])null);
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                else {
                    new File(image).delete();
                }
                query.moveToNext();
            }
        }
        query.close();
        writableDatabase.delete("trackWptPhoto", "_TRACK = ?", new String[] { String.valueOf(s) });
    }
    
    /**
     * Compares types by structure instead of identity. A Class is compared with equals.
     * Parameterized types compare owner, raw class and argument arrays with equals, generic arrays
     * recurse on their components, wildcards compare both bound arrays, and type variables compare
     * their declaration and name. Two nulls are equal, a null against a non-null type is false,
     * and any other Type implementation is equal only to itself.
     */
    public static boolean typesEqual(final Type type, final Type type2) {
        if (type == type2) {
            return true;
        }
        if (type instanceof Class) {
            return type.equals(type2);
        }
        if (type instanceof ParameterizedType) {
            if (!(type2 instanceof ParameterizedType)) {
                return false;
            }
            final ParameterizedType parameterizedType = (ParameterizedType)type;
            final ParameterizedType parameterizedType2 = (ParameterizedType)type2;
            return Objects.equals(parameterizedType.getOwnerType(), parameterizedType2.getOwnerType()) && parameterizedType.getRawType().equals(parameterizedType2.getRawType()) && Arrays.equals(parameterizedType.getActualTypeArguments(), parameterizedType2.getActualTypeArguments());
        }
        else {
            if (type instanceof GenericArrayType) {
                if (!(type2 instanceof GenericArrayType)) {
                    return false;
                }
                final GenericArrayType genericArrayType = (GenericArrayType)type;
                final GenericArrayType genericArrayType2 = (GenericArrayType)type2;
                return typesEqual(genericArrayType.getGenericComponentType(), genericArrayType2.getGenericComponentType());
            }
            else if (type instanceof WildcardType) {
                if (!(type2 instanceof WildcardType)) {
                    return false;
                }
                final WildcardType wildcardType = (WildcardType)type;
                final WildcardType wildcardType2 = (WildcardType)type2;
                return Arrays.equals(wildcardType.getUpperBounds(), wildcardType2.getUpperBounds()) && Arrays.equals(wildcardType.getLowerBounds(), wildcardType2.getLowerBounds());
            }
            else if (type instanceof TypeVariable) {
                if (!(type2 instanceof TypeVariable)) {
                    return false;
                }
                final TypeVariable typeVariable = (TypeVariable)type;
                final TypeVariable typeVariable2 = (TypeVariable)type2;
                return Objects.equals(typeVariable.getGenericDeclaration(), typeVariable2.getGenericDeclaration()) && typeVariable.getName().equals(typeVariable2.getName());
            }
            else {
                return false;
            }
        }
    }
    
    /**
     * Every database method in this class gets its SQLiteDatabase here, so all of them share what
     * DatabaseHelperProvider.getInstance returns for the context.
     */
    public static SQLiteDatabase getWritableDatabase2(Context context)
    {
    	return DatabaseHelperProvider.getInstance(context).getWritableDatabase();
    }
    
    /**
     * Walks from clazz up to clazz2 and returns clazz2 in the generic form written at the step
     * that names it directly, with variables of that step still unresolved. Example: from
     * StringList extends ArrayList<String> towards List, the superclass walk reaches ArrayList,
     * and ArrayList's first generic interface is List<E>. If no step names clazz2 generically, the
     * raw clazz2 is returned. type is returned only when clazz is already clazz2.
     */
    public static Type getGenericSupertype(final Type type, final Class clazz, final Class clazz2) {
        if (clazz2 == clazz) {
            return type;
        }
        if (clazz2.isInterface()) {
            final Class[] interfaces = clazz.getInterfaces();
            for (int i = 0; i < interfaces.length; ++i) {
                final Class clazz3 = interfaces[i];
                if (clazz3 == clazz2) {
                    return clazz.getGenericInterfaces()[i];
                }
                // Recursion follows the first interface that leads to clazz2, passing that
                // interface's generic form as the new context type.
                if (clazz2.isAssignableFrom(clazz3)) {
                    return getGenericSupertype(clazz.getGenericInterfaces()[i], clazz3, clazz2);
                }
            }
        }
        // Interfaces have no superclass chain, so an interface clazz that did not reach clazz2
        // through its interfaces falls through to the raw result.
        if (!clazz.isInterface()) {
            Class<?> superclass;
            for (Class clazz4 = clazz; clazz4 != Object.class; clazz4 = superclass) {
                superclass = clazz4.getSuperclass();
                if (superclass == clazz2) {
                    return clazz4.getGenericSuperclass();
                }
                if (clazz2.isAssignableFrom(superclass)) {
                    return getGenericSupertype(clazz4.getGenericSuperclass(), superclass, clazz2);
                }
            }
            return clazz2;
        }
        return clazz2;
    }
    
    /**
     * Returns column index 2 of the LastFilePath row written by saveLastFilePath, or null if no
     * such row exists yet.
     */
    public static String getLastFilePath(Context context)
    {
    	String result;
    	
        final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        final Cursor query = writableDatabase.query("systemConfig", (String[])null, "_FLAGNAME = ?", new String[] { "LastFilePath" }, (String)null, (String)null, (String)null);
        if (query.getCount() > 0) {
            query.moveToFirst();
            result = query.getString(2);
        }
        else {
        	result = null;
        }
        query.close();
        return result;
    }
    
    /**
     * Finds or creates a photoLatLong row and returns its id. Latitude and longitude are parsed
     * and rounded to four decimals with Locale.US, so "51.507351" becomes "51.5074", and matching
     * compares that exact text. A match returns column 0 of its first row; otherwise a new row is
     * inserted with the unrounded altitude and its row id, or -1 on failure, is returned.
     * Non-numeric input throws NumberFormatException, and null input throws NullPointerException.
     */
    public static long getOrInsertLatLong(Context context, String s, String s2, String s3)
    {
    	long result;
    	
        final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        final String format = String.format(Locale.US, "%.4f", new Object[] { Double.valueOf(Double.parseDouble(s)) });
        final String format2 = String.format(Locale.US, "%.4f", new Object[] { Double.valueOf(Double.parseDouble(s2)) });
        final Cursor query = writableDatabase.query("photoLatLong", (String[])null, TextJoin.concatAll("_LAT = '", format, "' and _LNG = '", format2, "'"), (String[])null, (String)null, (String)null, (String)null);
        if (query.getCount() > 0) {
            query.moveToFirst();
            result = query.getInt(0);
        }
        else {
            final ContentValues contentValues = new ContentValues();
            contentValues.put("_LAT", format);
            contentValues.put("_LNG", format2);
            contentValues.put("_ALTITUDE", s3);
            result = writableDatabase.insert("photoLatLong", (String)null, contentValues);
        }
        query.close();
        return result;
    }
    
    /**
     * Erases a type to a Class. List<String> gives List, T[] gives Object[] because a variable
     * counts as Object, and a wildcard uses its first upper bound, so ? super X also gives Object.
     * Any other type, including null, goes to CoroutineErrors.fail with a message built from the
     * pieces, and null is returned if that call comes back.
     */
    public static Class getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class)type;
        }
        if (type instanceof ParameterizedType) {
            return (Class)((ParameterizedType)type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            return Array.newInstance(getRawClass(((GenericArrayType)type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            return getRawClass(((WildcardType)type).getUpperBounds()[0]);
        }
        CoroutineErrors.fail("Expected a Class, ParameterizedType, or GenericArrayType, but <", type, "> is of type ", type == null ? "null" : type.getClass().getName());
        return null;
    }
    
    /**
     * Returns clazz2 as seen from the context type, whose raw class is clazz, with variables
     * filled in. Example: context StringList and clazz2 List give List<E> from
     * getGenericSupertype, and resolveTypeVariables then maps E to String, giving List<String>. A
     * wildcard context uses its first upper bound. Each call starts with a fresh memo map, and the
     * method throws IllegalArgumentException unless clazz2 is clazz or one of its supertypes.
     */
    public static Type resolveSupertypeType(final Type type, final Class clazz, final Class clazz2) {
        Type type2 = type;
        if (type instanceof WildcardType) {
            type2 = ((WildcardType)type).getUpperBounds()[0];
        }
        if (clazz2.isAssignableFrom(clazz)) {
            return resolveTypeVariables(type2, clazz, getGenericSupertype(type2, clazz, clazz2), new HashMap<>());
        }
        throw new IllegalArgumentException("" + clazz + " is not the same as or a subtype of " + clazz2);
    }

    /**
     * Reads column index 4 from each matching row and keeps the last one, returning "" when no row
     * matches; moveToFirst on an empty cursor just returns false. The activity is used only as the
     * Context.
     */
    public static String getTrackName(MyTracksActivity activity, long trackId) {
        SQLiteDatabase sQLiteDatabase = getWritableDatabase2(activity);
        Cursor cursor = sQLiteDatabase.query("trackName", null, SqlClauseBuilder.numberClause(trackId, "_ID = "), null, null, null, null);
        int i = cursor.getCount();
        cursor.moveToFirst();
        String str = "";
        if (i > 0) {
            int index = 0;
            while (true) {
                if (index < i) {
                    str = cursor.getString(4);
                    cursor.moveToNext();
                    index++;
                    continue;
                }
                break;
            }
        }
        cursor.close();
        return str;
    }

    /**
     * Returns an open cursor over the track's points whose _DELETED is 0, in insertion order by
     * ascending _ID; the caller must close it.
     */
    public static Cursor queryTrackInfo(Context context, String trackId)
    {
    	final SQLiteDatabase writableDatabase = getWritableDatabase2(context);
        final Cursor query = writableDatabase.query("trackInfo", (String[])null, "_TRACK = ? AND _DELETED = 0", new String[] { trackId }, (String)null, (String)null, "_ID ASC");
        return query;
    }

    /**
     * Same lookup as getTrackName, but it returns column index 1 instead of 4 and null rather than
     * "" when the id has no row.
     */
    public static String getTrackNameById(Context context, long trackId)
    {
        String str;
        SQLiteDatabase sQLiteDatabase = getWritableDatabase2(context);
        Cursor cursor = sQLiteDatabase.query("trackName", null, SqlClauseBuilder.numberClause(trackId, "_ID = "), null, null, null, null);
        int i = cursor.getCount();
        cursor.moveToFirst();
        str = null;
        if(i > 0) {
            for(int index = 0;index < i;index++) {
            	str = cursor.getString(1);
              cursor.moveToNext();
            } 
        }
        cursor.close();
        return str;
    }

    /**
     * For kind 15 the text comes from buildValue's result, which must not be null for that kind;
     * every other kind uses Object's class@hash text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 15:
                return buildValue().toString();
        }
        return super.toString();
    }

    /**
     * Supplies the value that toString prints for kind 15; nothing else in this class calls it.
     */
    public abstract Object buildValue();
}
