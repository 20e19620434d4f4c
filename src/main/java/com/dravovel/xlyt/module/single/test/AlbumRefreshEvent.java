package com.dravovel.xlyt.module.single.test;

/**
 * The album was bought or changed: album screens reload it.
 */
public class AlbumRefreshEvent {
}
