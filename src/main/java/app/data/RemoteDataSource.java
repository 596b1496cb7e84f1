package app.data;

import java.io.Serializable;
import java.util.List;

import app.translation.model.LanguageItem;

import vf.j_2;

import zf.d_2;

/**
 * Remote language and translation access, using continuation-style suspending calls.
 */
public interface RemoteDataSource {
    Serializable fetch(d_2 continuation);

    Object saveLanguages(List<LanguageItem> languages, d_2<? super j_2> continuation);

    Object translate(String text, d_2<? super String> continuation);
}
