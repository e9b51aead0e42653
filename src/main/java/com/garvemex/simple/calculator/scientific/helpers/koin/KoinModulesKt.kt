/*
 * Registers the app's shared objects with Koin in six modules, each entry a single that Koin
 * builds once on first request and then reuses. Preferences, network checking, billing and ad
 * objects are made from the Android context or with no arguments. The history and math parts each
 * chain three singles: a Room DAO, a repository built from it through get(), and a view model
 * built from that repository.
 */
package com.garvemex.simple.calculator.scientific.helpers.koin

import app.ads.AdGate
import app.ads.AppOpenManager
import android.app.Application
import android.net.ConnectivityManager
import androidx.room.Room
import app.billing.SubscriptionBillingManager
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.AdsConfig
import com.garvemex.simple.calculator.scientific.helpers.adsconfig.BannerAdsConfig
import com.garvemex.simple.calculator.scientific.helpers.firebase.RemoteConfiguration
import com.garvemex.simple.calculator.scientific.roomdb.db.HistoryDatabase
import com.garvemex.simple.calculator.scientific.roomdb.db.MathDatabase
import com.garvemex.simple.calculator.scientific.roomdb.viewmodel.HistoryViewModel
import com.garvemex.simple.calculator.scientific.roomdb.viewmodel.MathViewModel
import network.NetworkChecker
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import preferences.AppPreferences
import repository.HistoryRepository
import repository.MathRepository

val modules: List<Module> = listOf(
    module {
        single {
            // Mode 0 makes the preferences file private to this app.
            AppPreferences(androidContext().getSharedPreferences("app_preferences", 0))
        }
    },
    module {
        single {
            // The service is looked up by its name string and cast, so any other returned type
            // would throw.
            val connectivityManager = androidContext().getSystemService("connectivity") as ConnectivityManager
            NetworkChecker(connectivityManager)
        }
        single {
            SubscriptionBillingManager(androidContext())
        }
    },
    module {
        single {
            val context = androidContext()
            // The database is built once and kept on the companion
            val database = HistoryDatabase.INSTANCE ?: synchronized(HistoryDatabase::class.java) {
                val built = Room.databaseBuilder(
                    context.applicationContext,
                    HistoryDatabase::class.java,
                    "history_databases"
                ).build()
                HistoryDatabase.INSTANCE = built
                built
            }
            database.historyDao()
        }

        single {
            HistoryRepository(get())
        }

        single {
            HistoryViewModel(get())
        }
    },
    module {
        single {
            // Koin fills both arguments by type, so each type they need must be registered in
            // these modules.
            RemoteConfiguration(get(), get())
        }
    },
    module {
        single {
            // This cast holds only when Koin was started with the Application as its context.
            AppOpenManager(androidContext() as Application)
        }
        single {
            AdGate()
        }
        single {
            AdsConfig()
        }
        single {
            BannerAdsConfig()
        }
    },
    module {
        single {
            val context = androidContext()
            // The database is built once and kept on the companion
            val database = MathDatabase.INSTANCE ?: synchronized(MathDatabase::class.java) {
                val built = Room.databaseBuilder(
                    context.applicationContext,
                    MathDatabase::class.java,
                    "math_databases"
                ).build()
                MathDatabase.INSTANCE = built
                built
            }
            database.mathDao()
        }

        single {
            MathRepository(get())
        }

        single {
            // Because this is a single, every caller shares this one view model.
            MathViewModel(get())
        }
    }
)
