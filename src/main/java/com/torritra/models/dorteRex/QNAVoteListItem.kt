package com.torritra.models.dorteRex

class QNAVoteListItem
