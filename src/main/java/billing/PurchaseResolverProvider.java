/*
 * Dagger factory that takes the four dependencies from their providers on every get() call and
 * passes them to a new PurchaseResolver.
 */
package billing;

import android.content.SharedPreferences;

import app.security.EncryptionFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.prefs2.PreferenceStore;

import user.AppUserManager;

public final class PurchaseResolverProvider implements Factory {

	public final Provider<AppUserManager> appUserManagerProvider;
	public final Provider<EncryptionFactory> encryptionFactoryProvider;
	public final Provider<SharedPreferences> preferencesProvider;
	public final Provider<PreferenceStore> preferencesEditorProvider;

	/**
	 * Parameters come in the order manager, preferences, encryption, store, which differs from
	 * PurchaseResolver's order of preferences, manager, store, encryption. get() does the
	 * reordering, so both must stay in step if either signature changes.
	 */
	public PurchaseResolverProvider(Provider<AppUserManager> appUserManagerProvider, Provider<SharedPreferences> sharedPreferences, Provider<EncryptionFactory> encryptionFactoryProvider, Provider<PreferenceStore> prefs) {
		this.appUserManagerProvider = appUserManagerProvider;
		this.preferencesProvider = sharedPreferences;
		this.encryptionFactoryProvider = encryptionFactoryProvider;
		this.preferencesEditorProvider = prefs;
	}

	@Override
	public final Object get() {
		AppUserManager appUserManager = appUserManagerProvider.get();
		SharedPreferences preferences = preferencesProvider.get();
		EncryptionFactory encryptionFactory = encryptionFactoryProvider.get();
		PreferenceStore preferencesEditor = preferencesEditorProvider.get();
		// Each call builds a fresh resolver, but it shares whatever instances the providers
		// return.
		return new PurchaseResolver(preferences, appUserManager, preferencesEditor, encryptionFactory);
	}
}
