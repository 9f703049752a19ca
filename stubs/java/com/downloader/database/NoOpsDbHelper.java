package com.downloader.database;

/** Stand-in for the download queue's progress store: plain, stores nothing. */
public class NoOpsDbHelper {
}
