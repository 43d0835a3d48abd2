/*
 * Looks up the options one and two places before or after a position in a list and measures their
 * label lengths. Every failed lookup is turned into null, or into EXCEPTION_INDEX (0) for lengths.
 * The length helpers build on the matching getParent_ and getChild_ lookups, while inLooper scans
 * backwards from a position on its own.
 */
package com.albebex.app.ui.ar;

import com.albebex.app.ui.ar.model.Options;

import java.util.List;

public class OptionSpanSize {

	/**
	 * Length reported for a missing neighbour, so a missing option and an empty label both give 0.
	 */
	public static final int EXCEPTION_INDEX = 0;
	public static final int MAX_SPAN = 25;

	/**
	 * Any exception becomes null: with position 0 the index is -1, get throws, and null is
	 * returned instead.
	 */
	public static Options getParent_1(List<Options> data, int position) {
		Options option = null;
		try {
			option = data.get(position - 1);
		}
		catch (Exception e) {
			return null;
		}
		return option;
	}

	public static Options getParent_2(List<Options> data, int position) {
		Options option = null;
		try {
			option = data.get(position - 2);
		}
		catch (Exception e) {
			return null;
		}
		return option;
	}

	public static Options getChild_1(List<Options> data, int pos) {
		Options option = null;
		try {
			option = data.get(pos + 1);
		}
		catch (Exception e) {
			return null;
		}
		return option;
	}

	public static Options getChild_2(List<Options> data, int pos) {
		Options option = null;
		try {
			option = data.get(pos + 2);
		}
		catch (Exception e) {
			return null;
		}
		return option;
	}

	public static int getCurrentLength(List<Options> data, int pos) {
		// Unlike the neighbour helpers this is unguarded, so an out-of-range pos throws to the
		// caller.
		return data.get(pos).getLabel().length();
	}

	public static int getParentLength_1(List<Options> data, int pos) {
		Options option = getParent_1(data, pos);
		return option != null ? option.getLabel().length() : EXCEPTION_INDEX;
	}

	public static int getParentLength_2(List<Options> data, int pos) {
		Options option = getParent_2(data, pos);
		return option != null ? option.getLabel().length() : EXCEPTION_INDEX;
	}

	public static int getChildLength_1(List<Options> data, int pos) {
		Options option = getChild_1(data, pos);
		return option != null ? option.getLabel().length() : EXCEPTION_INDEX;
	}

	public static int getChildLength_2(List<Options> data, int pos) {
		Options option = getChild_2(data, pos);
		return option != null ? option.getLabel().length() : EXCEPTION_INDEX;
	}

	public static void inLooper(List<Options> data, int pos) {
		if (pos < 0) {
			return;
		}

		Options option;
		// Walks from pos - 1 down to index 1, so index 0 is never read; it stops at the first
		// label longer than MAX_SPAN or the first span option, and skips short non-span ones.
		for (int i = pos - 1; i > 0; i--) {
			try {
				option = data.get(i);
				if (option.getLabel().length() > MAX_SPAN) {
					return;
				}
				else if (!option.isSpan()) {
					continue;
				}
				else {
					return;
				}
			}
			catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}
	}
}
