// Stand-in for AMap's map SDK (com.amap.api.maps.model.Marker); nothing is drawn: a marker the
// stand-in AMap keeps until it is removed.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private boolean draggable;
    private boolean visible;
    private Object object;

    /** Made by AMap.addMarker; owner is the map's list of markers, which remove() leaves. */
    public Marker(List<Marker> owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
        this.draggable = options.isDraggable();
        this.visible = options.isVisible();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /**
     * Empty in this stub, unlike AMap, where it hides the marker's open info window.
     */
    public void hideInfoWindow() {
    }

    /** Takes the marker off the map. */
    public void remove() {
        if (owner != null) {
            owner.remove(this);
        }
    }

    /** Takes the marker off the map and lets go of its image and object. */
    public void destroy() {
        remove();
        icon = null;
        object = null;
    }
}
