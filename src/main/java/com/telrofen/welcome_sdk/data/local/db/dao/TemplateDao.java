/*
 * Reads stored templates synchronously as TemplateModel, either every one of them or a single one.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.TemplateModel;
import java.util.List;

@Dao
public interface TemplateDao {
    List<TemplateModel> getAll();

    TemplateModel getTemplate();
}
