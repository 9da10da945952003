/*
 * Shows the store's city list and writes changes back to the store. The adapter copies each list
 * that cityListLiveData emits and redraws. Selecting or deleting a city goes through the store
 * only; the new list then returns through the observer. Edit mode swaps the edit and confirm
 * buttons, shows delete buttons on the rows and turns row taps off.
 */
package com.jt.bestweather.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.databinding.ActivityManagerCityBinding;
import com.jt.bestweather.vm.AppViewModelStore;
import com.jt.bestweather.utils.ApplicationUtils;

import java.util.ArrayList;
import java.util.List;

import app.helpers.TextFontHelper;

/**
 * City manager, opened from the weather tab's top bar: the saved cities with their cached weather. A tap on a
 * city makes it the current one; "add" opens the city picker; in edit mode a city can be deleted; the settings
 * icon opens the text-size chooser. The list is
 * the app's city list, so the weather tab's pages follow it.
 */
public class CityManagerActivity extends AppCompatActivity {
    /**
     * Request code the city picker is started with.
     */
    public static final int REQUEST_CODE_ADD_CITY = 0x201;

    public ActivityManagerCityBinding binding;
    public CityAdapter adapter;
    public boolean isEditing;

    public static void start(Context context) {
        ApplicationUtils.startActivity(context, new Intent(context, CityManagerActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityManagerCityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivBack.setOnClickListener(v -> finish());
        // The city area and the add text both open the picker.
        binding.toolBar.layoutCity.setOnClickListener(v -> addCity());
        binding.toolBar.tvAdd.setOnClickListener(v -> addCity());
        binding.toolBar.textEditCity.setOnClickListener(v -> setEditing(true));
        binding.toolBar.textSure.setOnClickListener(v -> setEditing(false));
        binding.flSetting.setOnClickListener(v -> TextFontHelper.openSetTextFontDialogFragment(this));

        adapter = new CityAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The observer is tied to this activity's lifecycle, so it gets lists only while the
        // activity is started and is removed when it is destroyed.
        store().cityListLiveData.observe(this, cities -> adapter.setCities(cities));
    }

    static AppViewModelStore store() {
        return MyApplication.getAppViewModelStore();
    }

    public void addCity() {
        QuickAddCityActivity.startForResult(this, QuickAddCityActivity.ACTIVITY_PRAM_TYPE_ADDDEF, REQUEST_CODE_ADD_CITY);
    }

    public void setEditing(boolean editing) {
        // Every row is rebound because each row's delete button and tap behaviour depend on
        // isEditing.
        isEditing = editing;
        binding.toolBar.textEditCity.setVisibility(editing ? View.GONE : View.VISIBLE);
        binding.toolBar.textSure.setVisibility(editing ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /** Makes city the current one and goes back to the weather tab. */
    public void selectCity(LatAndLng city) {
        // The copy holds the same city objects, so only the list itself is separate from the one
        // setCities clears.
        List<LatAndLng> cities = new ArrayList<>(adapter.cities);
        for (LatAndLng c : cities) {
            // Comparison is by identity: with three cities, tapping the second sets its isSelected
            // to true and the other two to false.
            c.isSelected = c == city;
        }
        // The whole list with its new flags goes to the store, which emits it back to the adapter.
        store().updateCustomCitys(cities);
        finish();
    }

    /** Deletes city; the last city stays, as the weather tab needs one. */
    public void deleteCity(LatAndLng city) {
        // The same rule that hides the delete button when only one city is left also blocks the
        // call here.
        if (adapter.cities.size() <= 1) {
            return;
        }
        // The adapter is not changed directly; the shorter list arrives through the observer.
        store().removeCustomCitys(city);
    }

    public class CityAdapter extends RecyclerView.Adapter<CityHolder> {
        /**
         * Final, and refilled in place by setCities.
         */
        public final List<LatAndLng> cities = new ArrayList<>();

        public void setCities(List<LatAndLng> list) {
            cities.clear();
            // A null list leaves the adapter empty.
            if (list != null) {
                cities.addAll(list);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public CityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manager_city, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CityHolder holder, int position) {
            LatAndLng city = cities.get(position);
            String name = city.getCity();
            // The location city gets the location_city label first; a null name leaves only the
            // label and a space.
            if (city.isLocationCity()) {
                name = getString(R.string.location_city) + " " + (name == null ? "" : name);
            }
            holder.name.setText(name);
            // Only cached weather is shown; nothing is fetched here, and with no cache the text is
            // blank.
            TabResponse response = store().getWeather(city);
            if (response != null && response.f_obj != null) {
                String text = response.f_obj.getSkycon_des();
                if (response.f_obj.getToday() != null) {
                    // For example, a skycon text "Cloudy" with min 3 and max 12 gives "Cloudy
                    // 3°~12°".
                    text = text + " " + response.f_obj.getToday().getMin_temperature() + "°~" + response.f_obj.getToday().getMax_temperature() + "°";
                }
                holder.weather.setText(text);
            } else {
                holder.weather.setText("");
            }
            // Delete is offered only in edit mode and only while more than one city remains.
            holder.delete.setVisibility(isEditing && cities.size() > 1 ? View.VISIBLE : View.GONE);
            // The listener is set on every bind, so it always captures the city now at this
            // position.
            holder.delete.setOnClickListener(v -> deleteCity(city));
            holder.itemView.setOnClickListener(v -> {
                // In edit mode a tap on a row does nothing.
                if (!isEditing) {
                    selectCity(city);
                }
            });
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }
    }

    public static class CityHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView weather;
        public final TextView delete;

        public CityHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.city_name);
            weather = itemView.findViewById(R.id.city_weather);
            delete = itemView.findViewById(R.id.city_delete);
        }
    }
}
