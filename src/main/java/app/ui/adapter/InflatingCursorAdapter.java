/*
 * Base cursor adapter that builds both list rows and dropdown rows by inflating layout resources.
 * Binding cursor data to views is left to subclasses. The constructor fills both layouts and the
 * inflater before CursorAdapter requests any view.
 */
package app.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Адаптер курсора, создающий обычные и выпадающие view из одного layout-ресурса
 */
public abstract class InflatingCursorAdapter extends CursorAdapter
{
	private LayoutInflater inflater;
	private int newViewLayout;
	private int dropDownViewLayout;

	@Deprecated
	public InflatingCursorAdapter(final Context context, int newViewLayout, Cursor c, boolean autoRequery)
	{
		//noinspection deprecation
		super(context, c, autoRequery);
		this.newViewLayout = newViewLayout;
		// The dropdown starts with the same layout as regular rows.
		dropDownViewLayout = newViewLayout;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View newDropDownView(final Context context, final Cursor cursor, final ViewGroup parent)
	{
		// Passing false makes the parent supply only layout parameters. The returned view is not
		// attached, so the list can add it itself.
		return inflater.inflate(dropDownViewLayout, parent, false);
	}

	@Override
	public View newView(final Context context, final Cursor cursor, final ViewGroup parent)
	{
		return inflater.inflate(newViewLayout, parent, false);
	}

}
