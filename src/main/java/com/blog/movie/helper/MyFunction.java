/*
 * Base activity giving subclasses pesan, a short Toast helper. It uses the context saved in
 * onCreate, so calls must come after super.onCreate.
 */
package com.blog.movie.helper;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

public class MyFunction extends AppCompatActivity {
    Context con;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        con=this;
    }
    public void pesan(String pesan){
        Toast.makeText(con,pesan,Toast.LENGTH_SHORT).show();
    }
}
