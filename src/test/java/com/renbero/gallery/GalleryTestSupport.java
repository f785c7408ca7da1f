/*
 * Helpers for the gallery tests. waitFor advances the main looper's clock in 50 ms steps under
 * TestBackend.idleUntil, and clickItem and page first lay views out at 1080 by 1920 so
 * RecyclerView and ViewPager have child views to click. FakeMap builds a GoogleMap over Java
 * proxies of the Maps interfaces and records each added marker with the bitmap of its icon, so
 * tests can check what a marker shows. The generic fake() proxy answers Object's methods itself
 * and turns a null answer into the zero value of a primitive return type.
 */
package com.renbero.gallery;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.renbero.TestBackend;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Waits and clicks that let the gallery's delayed posts run, and the layout of its lists.
 */
final class GalleryTestSupport {

    private GalleryTestSupport() {
    }

    /** Runs the main looper (its clock too, for delayed posts) until the condition holds. */
    static void waitFor(BooleanSupplier done) {
        // Each check first idles the looper, so a condition that only a delayed post makes true
        // still comes true.
        TestBackend.idleUntil(() -> {
            idle();
            return done.getAsBoolean();
        });
    }

    static void idle() {
        // Advancing the clock 50 ms runs the posts due within that window; waitFor repeats it
        // until its condition holds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lays the view out on a phone-sized screen, so lists and pagers make their rows. */
    static void layout(View view) {
        // Exact specs give the view a fixed 1080 by 1920 size, whatever the test's screen
        // qualifiers.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static void clickItem(RecyclerView list, int position) {
        layout(list);
        // A position with no laid-out row gives no holder, and this line then throws
        // NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling after the click lets posted navigation run before the caller looks for the next
        // screen.
        idle();
    }

    /** The page view of a pager whose adapter tags each page with its position. */
    static View page(ViewPager pager, int position) {
        layout(pager);
        // Child order need not match page position, so the page is found by its tag rather than by
        // index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (Integer.valueOf(position).equals(pager.getChildAt(i).getTag())) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + position);
    }

    /**
     * A GoogleMap without Google Play services: the whole world at zoom 2, and the markers added
     * to it (by id) with the picture each one shows as its icon.
     */
    static final class FakeMap {
        /**
         * Markers by id, removed when the marker's remove is called; icons holds each marker's
         * bitmap by the same id, null when it has none.
         */
        final Map<String, Marker> markers = new HashMap<>();
        final Map<String, Bitmap> icons = new HashMap<>();
        final GoogleMap map;

        FakeMap() {
            // The proxy given to BitmapDescriptorFactory.zza wraps the Bitmap argument of a call
            // that has one, and null otherwise, so marker() can unwrap icons back into bitmaps.
            BitmapDescriptorFactory.zza(fake(zze.class, (self, name, args) ->
                    ObjectWrapper.wrap(args != null && args[0] instanceof Bitmap ? args[0] : null)));
            // The visible region spans latitudes -80 to 80 and longitudes -179 to 179, so the test
            // positions fall inside it; toScreenLocation puts every point at the origin.
            LatLng south = new LatLng(-80, -179);
            LatLng north = new LatLng(80, 179);
            IProjectionDelegate projection = fake(IProjectionDelegate.class, (self, name, args) ->
                    "getVisibleRegion".equals(name) ? new VisibleRegion(south, new LatLng(-80, 179),
                            new LatLng(80, -179), north, new LatLngBounds(south, north))
                            : "toScreenLocation".equals(name) ? ObjectWrapper.wrap(new Point()) : null);
            map = new GoogleMap(fake(IGoogleMapDelegate.class, (self, name, args) -> {
                if ("getCameraPosition".equals(name)) {
                    // A fixed camera at 0,0 with zoom 2; any other delegate call except those
                    // below answers null or zero.
                    return new CameraPosition(new LatLng(0, 0), 2, 0, 0);
                } else if ("getProjection".equals(name)) {
                    return projection;
                } else if ("addMarker".equals(name)) {
                    // addMarker builds a recorded fake marker and returns it in place of a real
                    // one.
                    return marker((MarkerOptions) args[0]);
                }
                return null;
            }));
        }

        private zzt marker(MarkerOptions options) {
            // Ids come from the number of markers held at the time, starting at m0.
            String id = "m" + markers.size();
            // A one-slot array lets the handler change the position on setPosition.
            LatLng[] position = {options.getPosition()};
            zzt marker = fake(zzt.class, (self, name, args) -> {
                switch (name) {
                    case "getId":
                        return id;
                    case "getPosition":
                        return position[0];
                    case "setPosition":
                        position[0] = (LatLng) args[0];
                        return null;
                    // zzg carries a wrapped bitmap, recorded as the marker's new icon.
                    case "zzg":
                        icons.put(id, (Bitmap) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                        return null;
                    case "zzj":
                        // zzj answers the id's hash when called without arguments, and identity
                        // with its argument otherwise.
                        return args == null ? id.hashCode() : self == args[0];
                    case "remove":
                        markers.remove(id);
                        return null;
                    default:
                        return null;
                }
            });
            markers.put(id, new Marker(marker));
            // The starting icon is unwrapped the same way, through the descriptor's zzb.
            icons.put(id, options.getIcon() == null ? null : (Bitmap) ObjectWrapper.unwrap(options.getIcon().zzb()));
            return marker;
        }

        /** The colour in the middle of the marker's icon, or 0 if it has none. */
        int centre(Marker marker) {
            Bitmap icon = icons.get(marker.getId());
            // The middle pixel of a one-colour test picture is its colour.
            return icon == null ? 0 : icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
        }
    }

    /**
     * Handler for fake(): receives the proxy, the called method's name and its arguments.
     */
    interface Answer {
        Object answer(Object self, String name, Object[] args);
    }

    /** An implementation of the interface that answers as given, and with zero or null otherwise. */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            // Object's methods are answered here: identity for equals and hashCode, and the
            // interface's simple name for toString.
            if (method.getDeclaringClass() == Object.class) {
                return "equals".equals(method.getName()) ? self == args[0]
                        : "hashCode".equals(method.getName()) ? System.identityHashCode(self) : type.getSimpleName();
            }
            Object value = answer.answer(self, method.getName(), args);
            Class<?> returns = method.getReturnType();
            // A null answer for a primitive return type becomes that type's zero, read from a
            // fresh one-element array, because a proxy returning null there would throw on
            // unboxing.
            return value != null || !returns.isPrimitive() || returns == void.class ? value : Array.get(Array.newInstance(returns, 1), 0);
        });
    }
}
