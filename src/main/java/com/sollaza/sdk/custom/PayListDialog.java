/*
 * Dialog fragment that lists payment types and reports the one the user picks. Callers supply the
 * list and the listener before the dialog is shown. onCreateView looks up its layout and views by
 * name through ResourceHelper, binds an adapter that reads the same types list, and on a tap
 * dismisses the dialog and then notifies the listener. PayTypeData carries an icon resource ID, a
 * platform type and a display name.
 */
package com.sollaza.sdk.custom;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sollaza.sdk.utils.ResourceHelper;

import java.util.List;

@SuppressLint("NewApi")
public class PayListDialog extends DialogFragment {

	private ListView listView;
	private PayTypeListAdapter listAdapter;
	private List<PayTypeData> types;
	private IPayTypeSelectListener onSelectListener;

	/**
	 * The list is kept by reference, and both the adapter and the click handler read it directly.
	 */
	public void setData(List<PayTypeData> types) {
		this.types = types;
	}

	public void setOnSelectListener(IPayTypeSelectListener listener) {
		this.onSelectListener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The title must be removed here, before the returned view becomes the dialog's content.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		View view = inflater.inflate(ResourceHelper.getIdentifier(getActivity(), "R.layout.asc_custom_pay_dialog"), container);

		listView = view.findViewById(ResourceHelper.getIdentifier(getActivity(), "R.id.x_paylist"));

		listAdapter = new PayTypeListAdapter(getActivity());
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The item is read before dismiss so the selection is kept; the listener is
				// optional and may be null.
				PayTypeData payType = types.get(position);
				dismiss();
				if(onSelectListener != null) {
					onSelectListener.onSelect(payType);
				}
			}

		});

		return view;
	}

	class PayTypeListAdapter extends BaseAdapter {

		public PayTypeListAdapter(Context ctx) {
			context = ctx;
		}

		private Context context;

		@Override
		public int getCount() {
			// A null list is shown as zero rows instead of failing.
			return types == null ? 0 : types.size();
		}

		@Override
		public Object getItem(int position) {
			// There is no null guard here, because the list only asks for positions below
			// getCount.
			return types.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		@SuppressLint("NewApi") 
		public View getView(int position, View convertView, ViewGroup parent) {
			// View-holder pattern: a newly inflated row stores its looked-up views in the tag, and
			// recycled rows reuse them without calling findViewById again.
			PayTypeItemCache cache;
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(ResourceHelper.getIdentifier(context, "R.layout.asc_custom_paylist_item"), null);

				cache = new PayTypeItemCache();
				cache.txtPayTypeName = convertView.findViewById(ResourceHelper.getIdentifier(context, "R.id.x_pay_type_name"));
				cache.imgPayTypeIcon = convertView.findViewById(ResourceHelper.getIdentifier(context, "R.id.x_pay_type_icon"));
				convertView.setTag(cache);
			} else {
				cache = (PayTypeItemCache) convertView.getTag();
			}

			PayTypeData currType = types.get(position);
			cache.txtPayTypeName.setText(currType.name);
			
			// API 23 and later uses the theme-aware overload with no theme; older versions use the
			// single-argument form.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				cache.imgPayTypeIcon.setBackground(context.getResources().getDrawable(currType.imgID, null));
			} else {
				cache.imgPayTypeIcon.setBackground(context.getResources().getDrawable(currType.imgID));
			}

			return convertView;
		}

		class PayTypeItemCache {
			public TextView txtPayTypeName;
			public ImageView imgPayTypeIcon;
		}

	}

	public static enum PayPlatformType {
		WEIXIN,VIVO
	}

	public static class PayTypeData {
		public int imgID;
		public PayPlatformType typeID;
		public String name;

		public PayTypeData() {

		}

		public PayTypeData(PayPlatformType type, int iconID, String name) {
			this.imgID = iconID;
			this.typeID = type;
			this.name = name;
		}
	}

	public static interface IPayTypeSelectListener {
		public void onSelect(PayTypeData payType);
	}
}
