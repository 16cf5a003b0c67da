// Stand-in for com.google.android.gms.maps.SupportMapFragment (Google Maps SDK): a fragment whose
// view draws its GoogleMap (a Web Mercator grid, the markers with their open info windows and,
// when the my-location layer is on, the device's last known location) and which hands the map to
// getMapAsync callbacks on the main thread once its view exists.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapView view = new MapView(inflater.getContext());
        map = new GoogleMap(inflater.getContext(), view::invalidate);
        view.map = map;
        for (OnMapReadyCallback callback : waiting) {
            getMapAsync(callback);
        }
        waiting.clear();
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            waiting.add(callback);
        } else {
            GoogleMap ready = map;
            mainHandler.post(() -> callback.onMapReady(ready));
        }
    }

    private static final class MapView extends View {
        private static final double TILE_DP = 256;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density;
        GoogleMap map;

        MapView(Context context) {
            super(context);
            density = context.getResources().getDisplayMetrics().density;
            paint.setTextSize(14 * density);
        }

        /** Position in pixels of a point on the whole world map at the camera's zoom. */
        private PointF world(LatLng point, double worldSize) {
            double sinLat = Math.sin(Math.toRadians(point.latitude));
            double x = (point.longitude + 180) / 360 * worldSize;
            double y = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * worldSize;
            return new PointF((float) x, (float) y);
        }

        private PointF screen(LatLng point) {
            CameraPosition camera = map.getCameraPosition();
            double worldSize = TILE_DP * density * Math.pow(2, camera.zoom);
            PointF p = world(point, worldSize);
            PointF c = world(camera.target, worldSize);
            return new PointF(p.x - c.x + getWidth() / 2f, p.y - c.y + getHeight() / 2f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.rgb(232, 228, 216));
            if (map == null) {
                return;
            }
            CameraPosition camera = map.getCameraPosition();
            canvas.save();
            // Only the bearing is applied; the camera's tilt is never drawn, unlike the SDK's map,
            // which shows a tilted camera in perspective.
            canvas.rotate(-camera.bearing, getWidth() / 2f, getHeight() / 2f);
            double worldSize = TILE_DP * density * Math.pow(2, camera.zoom);
            PointF c = world(camera.target, worldSize);
            float tile = (float) (TILE_DP * density);
            paint.setColor(Color.rgb(205, 200, 188));
            float left = getWidth() / 2f - c.x % tile - tile * 2, top = getHeight() / 2f - c.y % tile - tile * 2;
            for (float x = left; x < getWidth() + tile * 2; x += tile) {
                canvas.drawLine(x, -getHeight(), x, getHeight() * 2, paint);
            }
            for (float y = top; y < getHeight() + tile * 2; y += tile) {
                canvas.drawLine(-getWidth(), y, getWidth() * 2, y, paint);
            }
            if (map.isMyLocationEnabled()) {
                // The dot is the last known location of the first enabled provider that has one,
                // read again on each redraw, unlike the SDK's my-location layer, which follows
                // live location updates.
                Location here = lastKnownLocation();
                if (here != null) {
                    PointF p = screen(new LatLng(here.getLatitude(), here.getLongitude()));
                    paint.setColor(Color.rgb(66, 133, 244));
                    canvas.drawCircle(p.x, p.y, 7 * density, paint);
                }
            }
            for (Marker marker : map.getMarkers()) {
                PointF p = screen(marker.getPosition());
                paint.setColor(Color.rgb(234, 67, 53));
                canvas.drawCircle(p.x, p.y - 12 * density, 9 * density, paint);
                canvas.drawLine(p.x, p.y - 12 * density, p.x, p.y, paint);
                String title = marker.getTitle();
                if (marker.isInfoWindowShown() && title != null && !title.isEmpty()) {
                    float w = paint.measureText(title) + 16 * density, bottom = p.y - 26 * density;
                    paint.setColor(Color.WHITE);
                    canvas.drawRect(p.x - w / 2, bottom - 28 * density, p.x + w / 2, bottom, paint);
                    paint.setColor(Color.BLACK);
                    canvas.drawText(title, p.x - w / 2 + 8 * density, bottom - 9 * density, paint);
                }
            }
            canvas.restore();
        }

        private Location lastKnownLocation() {
            LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            try {
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null) {
                        return location;
                    }
                }
            } catch (SecurityException ignored) {
            }
            return null;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Every touch is consumed, but only the lift becomes a tap, so dragging or pinching
            // never moves the camera, unlike the SDK's map, which pans and zooms with gestures.
            if (map == null || event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            CameraPosition camera = map.getCameraPosition();
            double worldSize = TILE_DP * density * Math.pow(2, camera.zoom);
            double angle = Math.toRadians(camera.bearing);
            double dx = event.getX() - getWidth() / 2.0, dy = event.getY() - getHeight() / 2.0;
            PointF c = world(camera.target, worldSize);
            double x = c.x + dx * Math.cos(angle) - dy * Math.sin(angle);
            double y = c.y + dx * Math.sin(angle) + dy * Math.cos(angle);
            double lon = x / worldSize * 360 - 180;
            double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize))));
            // A tap on a marker also comes here as a map click, unlike the SDK, which opens the
            // marker's info window instead of calling the map click listener.
            map.onTap(new LatLng(lat, lon));
            return true;
        }
    }
}
