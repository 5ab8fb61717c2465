package com.global.live.model.information

class CompetitionFootBean
