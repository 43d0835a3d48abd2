/*
 * Lists answer-key entries in a RecyclerView. When the "Discusskey" extra is present, it shows
 * them as a question-paper discussion with a note; otherwise it shows the list from the
 * "answerkey" extra. initialization picks the list and the analytics screen name. setupData sets
 * the title, numbers the questions and attaches the adapter after a short delay.
 */
package com.albebex.app.ui.student.mhtcet.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.BaseActivity;
import com.albebex.app.ui.student.mhtcet.adapter.MhtCetResultAnswersAdapter;
import com.albebex.app.ui.student.mhtcet.model.MhtCetTestResultData;

import java.util.List;

public class MhtCetAnswerKeyActivity extends BaseActivity {
  
  private List<MhtCetTestResultData.AnswerKey> rightAnswers;
  
  private RecyclerView recyclerView;
  
  private TextView discuss_msg;
  
  @Override
  protected int getLayoutResId() {
    return R.layout.activity_mht_cet_answer_key;
  }
  
  @Override
  protected void initView() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    recyclerView = findViewById(R.id.recycleview);
    discuss_msg=findViewById(R.id.discuss_msg);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
  }
  
  @Override
  protected void initialization() {
    if (getIntent().hasExtra("Discusskey")) {
      setScreenName(getString(R.string.screen_student_mht_answerkey));
      rightAnswers = (List<MhtCetTestResultData.AnswerKey>) getIntent().getSerializableExtra("Discusskey");
      
    } else {
      setScreenName(getString(R.string.ga_mht_ans_key));
      rightAnswers = (List<MhtCetTestResultData.AnswerKey>) getIntent().getSerializableExtra("answerkey");
    }

  }
  
  @Override
  protected void setListeners() {
  
  }
  
  @Override
  protected void setupData() {
    androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      if (getIntent().hasExtra("Discusskey")) {
        getSupportActionBar().setTitle(R.string.ga_discuss_qp);
        discuss_msg.setText(Html.fromHtml("<b> Note : </b>"+getResources().getString(R.string.discuss_msg)));
        discuss_msg.setVisibility(View.VISIBLE);
      } else {
        discuss_msg.setVisibility(View.GONE);
        getSupportActionBar().setTitle("Answer Key");
      }
      
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    
    if (rightAnswers != null) {

      // Numbering restarts after the first 100 entries. Index 0 gets 1, index 99 gets 100, index
      // 100 gets 1 again and index 149 gets 50. The numbers are written into the list objects
      // themselves.
      for (int i = 0; i < rightAnswers.size(); i++) {
        
        if (i<100) {
          rightAnswers.get(i).setQuestionNo(i+1);
        }
        else {
          rightAnswers.get(i).setQuestionNo(i+1-100);
        }
      }
      
      // The adapter is attached 100 ms later through a Handler on the current thread's looper, so
      // the list has no adapter until then.
      new Handler().postDelayed(() -> {
        recyclerView.setAdapter(new MhtCetResultAnswersAdapter(this, rightAnswers));
        recyclerView.setVisibility(View.VISIBLE);
      }, 100);
    }
  }
}
