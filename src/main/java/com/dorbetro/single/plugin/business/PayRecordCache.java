/*
 * Keeps one PayRecord per id in a single HashMap behind a static instance, so any code that knows
 * an order's id can look up or drop its record.
 */
package com.dorbetro.single.plugin.business;

import com.dorbetro.single.plugin.model.PayRecord;

import java.util.HashMap;

/**
 * The process-wide store of the orders that await their pay result, by record id.
 */
public class PayRecordCache {
	private static final PayRecordCache instance = new PayRecordCache();

	private final HashMap<String, PayRecord> records = new HashMap<String, PayRecord>();

	public static PayRecordCache getInstance() {
		return instance;
	}

	public void add(PayRecord record) {
		// A record whose id is already present replaces the older one.
		records.put(record.id, record);
	}

	public PayRecord get(String id) {
		// Gives null for an id that was never added or has been removed.
		return records.get(id);
	}

	public void remove(String id) {
		records.remove(id);
	}
}
